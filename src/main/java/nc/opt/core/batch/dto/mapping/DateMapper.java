package nc.opt.core.batch.dto.mapping;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * Date to LocalDateTime conversion for the mappers that use it, in the JVM's default zone.
 */
public interface DateMapper {

	/**
	 * A null date maps to null. Otherwise the result is the same instant as wall time in the JVM's
	 * zone, so it changes with that zone.
	 */
	default LocalDateTime toLocalDateTime(Date date) {
		if (date == null) {
			return null;
		}
		return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}

}
