/*
 * A Spring bean that exposes DateMapper and adds no behavior of its own.
 */
package nc.opt.core.batch.dto.mapping;

import org.springframework.stereotype.Component;

@Component
public class DateMapperImpl implements DateMapper {

}
