/*
 * Supplies two listener sets, one holding job execution listeners and one holding step execution
 * listeners.
 */
package nc.opt.core.batch.listener;

import java.util.Set;

import org.springframework.batch.core.JobExecutionListener;
import org.springframework.batch.core.StepExecutionListener;

public interface ListenerProvider {

  Set<JobExecutionListener> jobExecutionListeners();

  Set<StepExecutionListener> stepExecutionListeners();
}
