/*
 * Spring Data repository for job instance rows with one bulk JPQL delete of the instances no
 * execution points to. Being a bulk query, it skips the persistence context, so instances already
 * loaded there are not marked removed.
 */
package nc.opt.core.batch.repository;

import nc.opt.core.batch.domain.entity.JobInstanceEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

public interface JobInstanceEntityRepository extends JpaRepository<JobInstanceEntity, Long> {

  /**
   * Deletes every job instance that no job execution references and returns how many.
   */
  @Transactional
  @Modifying
  @Query("delete from JobInstanceEntity i where i.id not in (select e.jobInstance.id from JobExecutionEntity e)")
  int deleteAllByIdNotInJobExecutionEntity();
}
