/*
 * Spring Batch tasklet that deletes job instances through the repository's
 * deleteAllByIdNotInJobExecutionEntity query. It reports the returned count as the step's write
 * count and finishes in a single call.
 */
package nc.opt.core.batch.job;

import nc.opt.core.batch.repository.JobInstanceEntityRepository;

import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class DeleteOrphelinJobInstanceTasklet implements Tasklet {

  private final JobInstanceEntityRepository jobInstanceEntityRepository;

  public DeleteOrphelinJobInstanceTasklet(JobInstanceEntityRepository jobInstanceEntityRepository) {
    this.jobInstanceEntityRepository = jobInstanceEntityRepository;
  }

  @Override
  public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) {
    // If the job also uses JsonLoggingListener, this deleted count is summed into that report's
    // write total.
    contribution.incrementWriteCount(jobInstanceEntityRepository.deleteAllByIdNotInJobExecutionEntity());
    return RepeatStatus.FINISHED;
  }
}
