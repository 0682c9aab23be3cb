package nc.opt.core.batch;

import nc.opt.core.batch.job.DeleteOrphelinJobInstanceTasklet;
import nc.opt.core.batch.listener.JsonLoggingListener;

import org.springframework.batch.core.Job;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.job.builder.SimpleJobBuilder;
import org.springframework.batch.core.launch.support.RunIdIncrementer;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Example caller of the library: one job whose step deletes the orphan job instances, reported
 * by JsonLoggingListener. Boot runs it at start with the command line's name=value pairs.
 */
@SpringBootApplication(scanBasePackages = "nc.opt.core")
@EnableBatchProcessing
public class ExampleApplication {

  /**
   * RunIdIncrementer gives each launch a new run.id, so a launch at boot makes a new instance
   * rather than finding the completed one.
   */
  @Bean
  public Job deleteOrphelinJobInstanceJob(JobBuilderFactory jobs, StepBuilderFactory steps,
      DeleteOrphelinJobInstanceTasklet tasklet, ObjectProvider<JsonLoggingListener> listener) {
    SimpleJobBuilder job = jobs.get("deleteOrphelinJobInstanceJob")
        .incrementer(new RunIdIncrementer())
        .start(steps.get("deleteOrphelinJobInstanceStep").tasklet(tasklet).build());
    // The listener is absent when opt.batch.enable is false.
    listener.ifAvailable(job::listener);
    return job.build();
  }

  public static void main(String[] args) {
    // SpringApplication.exit closes the context and returns its exit code, which System.exit hands
    // to the shell.
    System.exit(SpringApplication.exit(SpringApplication.run(ExampleApplication.class, args)));
  }
}
