/*
 * Spring bean that turns a Spring Batch StepExecution into a StepExecutionDTO. The exit code and
 * description are read through null-safe private helpers, and the id, status and job execution id
 * are copied only when non-null. Timestamps go through the injected DateMapper, and the eight
 * counters are copied directly. JobExecutionMapperImpl_ converts its dates inline at UTC, whereas
 * this class leaves that choice to DateMapper.
 */
package nc.opt.core.batch.dto.mapping;

import java.util.ArrayList;
import java.util.List;

import nc.opt.core.batch.dto.StepExecutionDTO;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StepExecutionMapperImpl implements StepExecutionMapper {

    /**
     * Supplied by DateMapperImpl, whose conversion behavior comes from the DateMapper interface.
     */
    @Autowired
    private DateMapper dateMapper;

    @Override
    public StepExecutionDTO toDTO(StepExecution stepExecution) {
        if ( stepExecution == null ) {
            return null;
        }

        StepExecutionDTO stepExecutionDTO = new StepExecutionDTO();

        // The name is set even when it is null, unlike the exit fields below, which are set only
        // when present.
        stepExecutionDTO.setName( stepExecution.getStepName() );
        String exitCode = stepExecutionExitStatusExitCode( stepExecution );
        if ( exitCode != null ) {
            stepExecutionDTO.setExitCode( exitCode );
        }
        String exitDescription = stepExecutionExitStatusExitDescription( stepExecution );
        if ( exitDescription != null ) {
            stepExecutionDTO.setExitMessage( exitDescription );
        }
        if ( stepExecution.getId() != null ) {
            stepExecutionDTO.setId( stepExecution.getId() );
        }
        if ( stepExecution.getStatus() != null ) {
            // The status is stored as the enum's name, for example "FAILED".
            stepExecutionDTO.setStatus( stepExecution.getStatus().name() );
        }
        // The id is copied only when the step reports one, so a step with no known job execution
        // leaves the field at its default.
        if ( stepExecution.getJobExecutionId() != null ) {
            stepExecutionDTO.setJobExecutionId( stepExecution.getJobExecutionId() );
        }
        // Dates are passed even when null, so DateMapper alone decides what a null timestamp
        // becomes.
        stepExecutionDTO.setStartTime( dateMapper.toLocalDateTime( stepExecution.getStartTime() ) );
        stepExecutionDTO.setEndTime( dateMapper.toLocalDateTime( stepExecution.getEndTime() ) );
        stepExecutionDTO.setLastUpdated( dateMapper.toLocalDateTime( stepExecution.getLastUpdated() ) );
        // The counters are primitive ints in StepExecution, so they are copied without null checks
        // and a step that never ran gives zeros.
        stepExecutionDTO.setCommitCount( stepExecution.getCommitCount() );
        stepExecutionDTO.setReadCount( stepExecution.getReadCount() );
        stepExecutionDTO.setFilterCount( stepExecution.getFilterCount() );
        stepExecutionDTO.setWriteCount( stepExecution.getWriteCount() );
        stepExecutionDTO.setReadSkipCount( stepExecution.getReadSkipCount() );
        stepExecutionDTO.setWriteSkipCount( stepExecution.getWriteSkipCount() );
        stepExecutionDTO.setProcessSkipCount( stepExecution.getProcessSkipCount() );
        stepExecutionDTO.setRollbackCount( stepExecution.getRollbackCount() );

        return stepExecutionDTO;
    }

    @Override
    public List<StepExecutionDTO> toDTO(List<StepExecution> stepExecutions) {
        if ( stepExecutions == null ) {
            return null;
        }

        // A null list returns null. The output keeps the input order, and a null element becomes a
        // null entry.
        List<StepExecutionDTO> list = new ArrayList<StepExecutionDTO>( stepExecutions.size() );
        for ( StepExecution stepExecution : stepExecutions ) {
            list.add( toDTO( stepExecution ) );
        }

        return list;
    }

    /**
     * Returns null when the exit status or its code is missing, and the caller then leaves
     * exitCode unset.
     */
    private String stepExecutionExitStatusExitCode(StepExecution stepExecution) {
        if ( stepExecution == null ) {
            return null;
        }
        ExitStatus exitStatus = stepExecution.getExitStatus();
        if ( exitStatus == null ) {
            return null;
        }
        String exitCode = exitStatus.getExitCode();
        if ( exitCode == null ) {
            return null;
        }
        return exitCode;
    }

    /**
     * Same null-safe walk as the exit-code helper, feeding exitMessage.
     */
    private String stepExecutionExitStatusExitDescription(StepExecution stepExecution) {
        if ( stepExecution == null ) {
            return null;
        }
        ExitStatus exitStatus = stepExecution.getExitStatus();
        if ( exitStatus == null ) {
            return null;
        }
        String exitDescription = exitStatus.getExitDescription();
        if ( exitDescription == null ) {
            return null;
        }
        return exitDescription;
    }
}
