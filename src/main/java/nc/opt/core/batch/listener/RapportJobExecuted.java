/*
 * Report that Jackson serializes from its annotated fields. It holds a job's summed read, write
 * and skip counts and its execution time. The setters are package-private, so only classes in this
 * package, such as JsonLoggingListener, fill it.
 */
package nc.opt.core.batch.listener;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RapportJobExecuted {
  @JsonProperty private int nbRead;

  @JsonProperty private int nbWrite;

  @JsonProperty private int nbSkip;

  /**
   * Elapsed milliseconds, computed as end time minus start time.
   */
  @JsonProperty private long executionTime;

  public int getNbRead() {
    return nbRead;
  }

  void setNbRead(int read) {
    this.nbRead = read;
  }

  public int getNbSkip() {
    return nbSkip;
  }

  void setNbSkip(int nbSkip) {
    this.nbSkip = nbSkip;
  }

  public int getNbWrite() {
    return nbWrite;
  }

  void setNbWrite(int nbWrite) {
    this.nbWrite = nbWrite;
  }

  public long getExecutionTime() {
    return executionTime;
  }

  void setExecutionTime(long executionTime) {
    this.executionTime = executionTime;
  }
}
