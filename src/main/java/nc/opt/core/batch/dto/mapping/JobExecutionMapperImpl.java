/*
 * The primary JobExecutionMapper bean. It extends AbstractJobExecutionMapperDecorator, which
 * supplies the single-item toDTO. List conversion is forwarded to the bean qualified "delegate",
 * which is JobExecutionMapperImpl_.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.List;

import nc.opt.core.batch.dto.JobExecutionDTO;

import org.springframework.batch.core.JobExecution;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

@Component
@Primary
public class JobExecutionMapperImpl extends AbstractJobExecutionMapperDecorator implements JobExecutionMapper {
    @Autowired
    @Qualifier("delegate")
    private JobExecutionMapper delegate;

    @Override
    public List<JobExecutionDTO> toDTO(List<JobExecution> jobExecutions) {
        // Each element goes through the delegate's own single-item toDTO, not through the one
        // inherited from the decorator base.
        return delegate.toDTO(jobExecutions);
    }

}
