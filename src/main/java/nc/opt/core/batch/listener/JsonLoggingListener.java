/*
 * Job listener that is active unless opt.batch.enable is set to false. After each job it sums
 * read, write and skip counts over all step executions and computes the elapsed milliseconds. It
 * then logs the resulting RapportJobExecuted under the job name through LogMetierService.
 */
package nc.opt.core.batch.listener;

import java.util.Collection;

import nc.opt.core.logging.LogMetierService;

import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionListener;
import org.springframework.batch.core.StepExecution;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnProperty(value = "opt.batch.enable", matchIfMissing = true)
public class JsonLoggingListener implements JobExecutionListener, Ordered {

  private LogMetierService logMetierService;

  public JsonLoggingListener(LogMetierService logMetierService) {
    this.logMetierService = logMetierService;
  }

  @Override
  public void afterJob(JobExecution jobExecution) {
    RapportJobExecuted rapport = new RapportJobExecuted();
    Collection<StepExecution> stepExecutions = jobExecution.getStepExecutions();
    // Each total is an int sum over the steps, so a job with no step executions reports zeros.
    rapport.setNbRead(stepExecutions.stream().mapToInt(StepExecution::getReadCount).sum());
    rapport.setNbWrite(stepExecutions.stream().mapToInt(StepExecution::getWriteCount).sum());
    rapport.setNbSkip(stepExecutions.stream().mapToInt(StepExecution::getSkipCount).sum());
    // Milliseconds between the two dates; for example, start 1000 and end 3500 give 2500. Both
    // times must be set when afterJob runs.
    rapport.setExecutionTime(
        jobExecution.getEndTime().getTime() - jobExecution.getStartTime().getTime());
    String jobName = jobExecution.getJobInstance().getJobName();
    logMetierService.logObject(jobName, rapport);
  }

  @Override
  public void beforeJob(JobExecution jobExecution) {
    // do nothing
  }

  @Override
  public int getOrder() {
    // Ten above the highest precedence, so this listener sorts ahead of listeners with larger
    // order values.
    return Ordered.HIGHEST_PRECEDENCE + 10;
  }
}
