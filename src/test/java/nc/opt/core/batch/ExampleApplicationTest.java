/*
 * Boots the example application with fixed Kibana settings and checks the library through it:
 * Kibana links, the mappers from domain objects, Spring Batch executions and JPA entities to DTOs,
 * the purge of orphan job instances and the JSON report logged after a run. All tests share one
 * Spring context and job repository, so each test that makes orphan instances also runs the job,
 * which deletes them all; an orphan left behind would change the exact counts other tests expect.
 */
package nc.opt.core.batch;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

import nc.opt.core.batch.config.OptKibanaProperties;
import nc.opt.core.batch.domain.JobDescription;
import nc.opt.core.batch.domain.JobDescriptionParameter;
import nc.opt.core.batch.domain.JobExecutionParameter;
import nc.opt.core.batch.domain.entity.JobExecutionEntity;
import nc.opt.core.batch.dto.JobDescriptionDTO;
import nc.opt.core.batch.dto.JobExecutionDTO;
import nc.opt.core.batch.dto.JobExecutionParameterDTO;
import nc.opt.core.batch.dto.JobExecutionParameterInputDTO;
import nc.opt.core.batch.dto.StepExecutionDTO;
import nc.opt.core.batch.dto.mapping.JobDescriptionMapper;
import nc.opt.core.batch.dto.mapping.JobExecutionMapper;
import nc.opt.core.batch.dto.mapping.JobExecutionParameterMapper;
import nc.opt.core.batch.dto.mapping.StepExecutionMapper;
import nc.opt.core.batch.dto.mapping.entity.JobExecutionEntityMapper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobInstance;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.explore.JobExplorer;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.repository.JobRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Each job of the library through the example's Spring context.
 */
@SpringBootTest(properties = {"opt.batch.kibana.url=http://kibana.local:5601", "opt.batch.kibana.type=batch",
    "opt.batch.kibana.nbDays=7"})
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

  @Autowired private OptKibanaProperties kibana;
  @Autowired private JobDescriptionMapper jobDescriptionMapper;
  @Autowired private JobExecutionMapper jobExecutionMapper;
  @Autowired private StepExecutionMapper stepExecutionMapper;
  @Autowired private JobExecutionParameterMapper jobExecutionParameterMapper;
  @Autowired private JobExecutionEntityMapper jobExecutionEntityMapper;
  @Autowired private EntityManager entityManager;
  @Autowired private JobLauncher jobLauncher;
  @Autowired private JobRepository jobRepository;
  @Autowired private JobExplorer jobExplorer;
  @Autowired private Job job;

  // Adds a long time parameter from System.nanoTime so each launch has new identifying parameters
  // and so a new job instance; JobLauncher.run does not apply the job's RunIdIncrementer, and
  // rerunning a completed instance would be refused.
  private JobExecution run(JobParametersBuilder parameters) throws Exception {
    return jobLauncher.run(job, parameters.addLong("time", System.nanoTime()).toJobParameters());
  }

  // Creates a job instance with no execution, which the purge job then counts as an orphan; the
  // nanoTime parameter lets two instances share one name.
  private JobInstance orphan(String name) {
    return jobRepository.createJobInstance(name, new JobParametersBuilder().addLong("n", System.nanoTime()).toJobParameters());
  }

  @Test
  void buildsKibanaLinksFromTheSettings() {
    // With nbDays 7 and type batch, job id 42 gives a 7-day window and the query type:batch AND
    // jobid:42, the space encoded as %20; the column list falls back to log.
    assertThat(kibana.buildKibanaJobUrl("42")).isEqualTo("http://kibana.local:5601/app/kibana#/discover?_g=("
        + "refreshInterval:(display:Off,pause:!f,value:0),time:(from:now-7d,mode:quick,to:now))&_a=(columns:!(log),"
        + "interval:auto,query:(query_string:(analyze_wildcard:!t,query:'type:batch%20AND%20jobid:42')),"
        + "sort:!('@timestamp',desc))");
    // Step links differ only in the query term, stepid in place of jobid.
    assertThat(kibana.buildKibanaStepUrl("9")).contains("query:'type:batch%20AND%20stepid:9'");
  }

  @Test
  void mapsAJobDescription() {
    JobDescriptionParameter parameter = new JobDescriptionParameter();
    parameter.setName("who");
    parameter.setType("STRING");
    JobDescription description = new JobDescription();
    description.setName("purge");
    description.setDescription("Deletes orphan instances");
    description.setParameters(List.of(parameter));

    JobDescriptionDTO dto = jobDescriptionMapper.toDTO(description);

    assertThat(dto.getName()).isEqualTo("purge");
    assertThat(dto.getDescription()).isEqualTo("Deletes orphan instances");
    // The description has no last status, so the mapper leaves it null.
    assertThat(dto.getLastExecutionStatus()).isNull();
    assertThat(dto.getParameters()).extracting("name", "type").containsExactly(tuple("who", "STRING"));
  }

  @Test
  void mapsAFinishedJobExecutionWithItsParameters() {
    // who is identifying by default, while count is added as non-identifying, which the DTO shows
    // as Y and N.
    JobParameters parameters = new JobParametersBuilder().addString("who", "me").addLong("count", 3L, false)
        .toJobParameters();
    JobExecution execution = new JobExecution(new JobInstance(3L, "purge"), 7L, parameters, null);
    execution.setStatus(BatchStatus.COMPLETED);
    execution.setExitStatus(ExitStatus.COMPLETED.addExitDescription("done"));
    execution.setCreateTime(new Date(0));

    JobExecutionDTO dto = jobExecutionMapper.toDTO(execution);

    assertThat(dto.getId()).isEqualTo(7L);
    assertThat(dto.getJobName()).isEqualTo("purge");
    assertThat(dto.getStatus()).isEqualTo("COMPLETED");
    assertThat(dto.getExitCode()).isEqualTo("COMPLETED");
    assertThat(dto.getExitMessage()).isEqualTo("done");
    assertThat(dto.getCreateTime()).isEqualTo(LocalDateTime.of(1970, 1, 1, 0, 0));
    // Values are text, and the order is the order the builder added the parameters.
    assertThat(dto.getParameters()).extracting("name", "type", "value", "identifyCharacter")
        .containsExactly(tuple("who", "STRING", "me", "Y"), tuple("count", "LONG", "3", "N"));
  }

  @Test
  void mapsStepExecutions() {
    LocalDateTime start = LocalDateTime.of(2026, 12, 12, 10, 30);
    // Step id 11 inside job execution 5; the mapper is expected to copy 5 as jobExecutionId.
    StepExecution step = new StepExecution("purgeStep", new JobExecution(5L), 11L);
    // Built in the JVM default zone, so the mapped time equals start only if the mapper converts
    // in that same zone.
    step.setStartTime(Date.from(start.atZone(ZoneId.systemDefault()).toInstant()));
    step.setWriteCount(4);
    step.setExitStatus(ExitStatus.FAILED);

    // The list holds a second step built with no job execution, so the mapper must cope with that
    // null link.
    List<StepExecutionDTO> dtos = stepExecutionMapper.toDTO(List.of(step, new StepExecution("other", null)));

    StepExecutionDTO dto = dtos.get(0);
    assertThat(dto.getId()).isEqualTo(11L);
    assertThat(dto.getJobExecutionId()).isEqualTo(5L);
    assertThat(dto.getName()).isEqualTo("purgeStep");
    assertThat(dto.getExitCode()).isEqualTo("FAILED");
    assertThat(dto.getStartTime()).isEqualTo(start);
    assertThat(dto.getEndTime()).isNull();
    assertThat(dto.getWriteCount()).isEqualTo(4);
    assertThat(dtos.get(1).getName()).isEqualTo("other");
  }

  @Test
  void mapsParameterInputsToJobExecutionParameters() {
    JobExecutionParameterInputDTO input = new JobExecutionParameterInputDTO();
    input.setName("who");
    input.setValue("me");

    List<JobExecutionParameter> parameters = jobExecutionParameterMapper.toEntity(List.of(input));

    assertThat(parameters).extracting("name", "value", "type", "identifyCharacter")
        .containsExactly(tuple("who", "me", null, null));
  }

  @Test
  void mapsAStoredJobExecutionReadWithJpa() throws Exception {
    // A real launch with string, long and double parameters; count is non-identifying, the other
    // two are identifying by default.
    JobExecution execution = run(new JobParametersBuilder().addString("who", "me").addLong("count", 5L, false)
        .addDouble("ratio", 0.5));

    // The test holds no transaction, so the entity is detached once found and its parameters must
    // already be loaded.
    JobExecutionDTO dto = jobExecutionEntityMapper.toDTO(entityManager.find(JobExecutionEntity.class, execution.getId()));

    assertThat(dto.getId()).isEqualTo(execution.getId());
    assertThat(dto.getJobName()).isEqualTo("deleteOrphelinJobInstanceJob");
    assertThat(dto.getStatus()).isEqualTo("COMPLETED");
    assertThat(dto.getExitCode()).isEqualTo("COMPLETED");
    assertThat(dto.getEndTime()).isNotNull();
    // contains, not containsExactly: the run also stores the time parameter, and row order from
    // the table is not fixed; the double 0.5 comes back as the text 0.5.
    assertThat(dto.getParameters()).extracting("name", "type", "value", "identifyCharacter")
        .contains(tuple("who", "STRING", "me", "Y"), tuple("count", "LONG", "5", "N"),
            tuple("ratio", "DOUBLE", "0.5", "Y"));
  }

  @Test
  void deletesTheOrphanJobInstances() throws Exception {
    // This instance has an execution, so the purge must keep it.
    JobInstance referenced = run(new JobParametersBuilder()).getJobInstance();
    JobInstance first = orphan("orphan");
    JobInstance second = orphan("orphan");

    // The launch creates its own instance and execution before the step runs, so only first and
    // second are orphans.
    JobExecution execution = run(new JobParametersBuilder());

    assertThat(execution.getStatus()).isEqualTo(BatchStatus.COMPLETED);
    // The step's write count is expected to equal the two deleted instances.
    assertThat(execution.getStepExecutions()).extracting(StepExecution::getWriteCount).containsExactly(2);
    assertThat(jobExplorer.getJobInstance(first.getId())).isNull();
    assertThat(jobExplorer.getJobInstance(second.getId())).isNull();
    assertThat(jobExplorer.getJobInstance(referenced.getId())).isNotNull();
    assertThat(jobExplorer.getJobInstance(execution.getJobInstance().getId())).isNotNull();
  }

  @Test
  void logsTheJsonReportUnderTheJobName(CapturedOutput output) throws Exception {
    orphan("orphan");

    run(new JobParametersBuilder());

    // A log line must name the job and end with the JSON report, where nbWrite 1 stands for the
    // one orphan deleted and executionTime may be any whole number.
    assertThat(output.getOut().lines()).anyMatch(line -> line.contains("deleteOrphelinJobInstanceJob")
        && line.matches(".*\\{\"nbRead\":0,\"nbWrite\":1,\"nbSkip\":0,\"executionTime\":\\d+}$"));
  }

  @Test
  void mapsNullToNull() {
    assertThat(jobDescriptionMapper.toDTO((JobDescription) null)).isNull();
    assertThat(jobExecutionMapper.toDTO((JobExecution) null)).isNull();
    assertThat(jobExecutionMapper.toDTO((List<JobExecution>) null)).isNull();
    assertThat(stepExecutionMapper.toDTO((StepExecution) null)).isNull();
    assertThat(jobExecutionParameterMapper.toEntity((JobExecutionParameterInputDTO) null)).isNull();
    assertThat(jobExecutionEntityMapper.toDTO(null)).isNull();
    JobExecutionEntity noParameters = new JobExecutionEntity();
    // An entity built with new has null parameters, and the DTO keeps that null instead of an
    // empty list.
    assertThat(jobExecutionEntityMapper.toDTO(noParameters).getParameters()).isNull();
  }
}
