/*
 * One parameter row of a job execution, kept in JobExecutionEntity's element collection. Spring
 * Batch stores the value in one of four typed columns, chosen by TYPE_CD, and getValue reads the
 * column that the type names.
 */
package nc.opt.core.batch.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.springframework.batch.core.JobParameter.ParameterType;

/**
 * A row of Spring Batch's BATCH_JOB_EXECUTION_PARAMS table, which has no key of its own.
 */
@Embeddable
public class JobExecutionParameterEntity {

  @Column(name = "KEY_NAME")
  private String name;

  /**
   * Stored as the enum constant's name, so TYPE_CD must hold STRING, DATE, LONG or DOUBLE exactly.
   */
  @Enumerated(EnumType.STRING)
  @Column(name = "TYPE_CD")
  private ParameterType type;

  @Column(name = "IDENTIFYING")
  private Character identifying;

  @Column(name = "STRING_VAL")
  private String stringVal;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "DATE_VAL")
  private Date dateVal;

  @Column(name = "LONG_VAL")
  private Long longVal;

  @Column(name = "DOUBLE_VAL")
  private Double doubleVal;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ParameterType getType() {
    return type;
  }

  public void setType(ParameterType type) {
    this.type = type;
  }

  public Character getIdentifying() {
    return identifying;
  }

  public void setIdentifying(Character identifying) {
    this.identifying = identifying;
  }

  /**
   * The value of the column that the type names, as text.
   */
  public String getValue() {
    // A null type makes this switch throw NullPointerException. Numbers go through String.valueOf,
    // so LONG 5 gives "5" and DOUBLE 0.5 gives "0.5", while STRING returns stringVal itself,
    // possibly null.
    switch (type) {
      case DATE:
        return String.valueOf(dateVal);
      case LONG:
        return String.valueOf(longVal);
      case DOUBLE:
        return String.valueOf(doubleVal);
      default:
        return stringVal;
    }
  }
}
