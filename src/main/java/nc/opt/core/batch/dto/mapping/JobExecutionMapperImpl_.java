/*
 * JobExecutionMapper registered under the qualifier "delegate". It copies a Spring Batch
 * JobExecution into a new JobExecutionDTO. The job name, exit code and exit description are read
 * through private helpers that return null at any missing link. Each field is set only when its
 * source is non-null, so the DTO keeps its defaults otherwise. java.util.Date timestamps become
 * LocalDateTime values read in UTC. JobExecutionMapperImpl injects this bean and passes list
 * conversion to it.
 */
package nc.opt.core.batch.dto.mapping;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import nc.opt.core.batch.dto.JobExecutionDTO;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobInstance;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@Qualifier("delegate")
public class JobExecutionMapperImpl_ implements JobExecutionMapper {

    @Override
    public JobExecutionDTO toDTO(JobExecution jobExecution) {
        if ( jobExecution == null ) {
            return null;
        }

        // The parameters field is never set here, as the mapping declaration requires.
        JobExecutionDTO jobExecutionDTO = new JobExecutionDTO();

        // If the job instance is missing, the helper returns null, so the name is skipped instead
        // of throwing.
        String jobName = jobExecutionJobInstanceJobName( jobExecution );
        if ( jobName != null ) {
            jobExecutionDTO.setJobName( jobName );
        }
        String exitCode = jobExecutionExitStatusExitCode( jobExecution );
        if ( exitCode != null ) {
            jobExecutionDTO.setExitCode( exitCode );
        }
        String exitDescription = jobExecutionExitStatusExitDescription( jobExecution );
        if ( exitDescription != null ) {
            jobExecutionDTO.setExitMessage( exitDescription );
        }
        if ( jobExecution.getId() != null ) {
            jobExecutionDTO.setId( jobExecution.getId() );
        }
        if ( jobExecution.getCreateTime() != null ) {
            // The conversion uses UTC, not the host zone. For example, an instant of 10:00 UTC
            // gives a LocalDateTime of 10:00 even on a UTC+11 host.
            jobExecutionDTO.setCreateTime( LocalDateTime.ofInstant( jobExecution.getCreateTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        if ( jobExecution.getStartTime() != null ) {
            jobExecutionDTO.setStartTime( LocalDateTime.ofInstant( jobExecution.getStartTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        if ( jobExecution.getEndTime() != null ) {
            jobExecutionDTO.setEndTime( LocalDateTime.ofInstant( jobExecution.getEndTime().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        if ( jobExecution.getLastUpdated() != null ) {
            jobExecutionDTO.setLastUpdated( LocalDateTime.ofInstant( jobExecution.getLastUpdated().toInstant(), ZoneId.of( "UTC" ) ) );
        }
        if ( jobExecution.getStatus() != null ) {
            // The status is stored as the enum's name, so BatchStatus COMPLETED becomes
            // "COMPLETED".
            jobExecutionDTO.setStatus( jobExecution.getStatus().name() );
        }

        return jobExecutionDTO;
    }

    @Override
    public List<JobExecutionDTO> toDTO(List<JobExecution> jobExecutions) {
        if ( jobExecutions == null ) {
            return null;
        }

        // A null list returns null. Elements are mapped in order, and a null element becomes a
        // null entry.
        List<JobExecutionDTO> list = new ArrayList<JobExecutionDTO>( jobExecutions.size() );
        for ( JobExecution jobExecution : jobExecutions ) {
            list.add( toDTO( jobExecution ) );
        }

        return list;
    }

    /**
     * The helper walks execution, then job instance, then name, and returns null as soon as one
     * link is null.
     */
    private String jobExecutionJobInstanceJobName(JobExecution jobExecution) {
        if ( jobExecution == null ) {
            return null;
        }
        JobInstance jobInstance = jobExecution.getJobInstance();
        if ( jobInstance == null ) {
            return null;
        }
        String jobName = jobInstance.getJobName();
        if ( jobName == null ) {
            return null;
        }
        return jobName;
    }

    /**
     * Returns null when the exit status or its code is absent.
     */
    private String jobExecutionExitStatusExitCode(JobExecution jobExecution) {
        if ( jobExecution == null ) {
            return null;
        }
        ExitStatus exitStatus = jobExecution.getExitStatus();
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
     * Same null-safe walk as the exit-code helper, applied to the exit description.
     */
    private String jobExecutionExitStatusExitDescription(JobExecution jobExecution) {
        if ( jobExecution == null ) {
            return null;
        }
        ExitStatus exitStatus = jobExecution.getExitStatus();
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
