/*
 * Runs bare ApplicationContextRunner contexts, without the example application, to check two
 * settings rules: Kibana properties fall back to 90 days and a log column when nbDays or
 * displayedColumns are empty or absent, and JsonLoggingListener is registered unless
 * opt.batch.enable is false.
 */
package nc.opt.core.batch;

import static org.assertj.core.api.Assertions.assertThat;

import nc.opt.core.batch.config.OptKibanaProperties;
import nc.opt.core.batch.listener.JsonLoggingListener;
import nc.opt.core.logging.LogMetierService;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

/**
 * The settings' rules: Kibana defaults and opt.batch.enable.
 */
class OptBatchSettingsTest {

  @Test
  void emptyNbDaysAndDisplayedColumnsTakeTheirDefaults() {
    // Empty values for both keys still give the defaults: a 90-day window and the log column.
    new ApplicationContextRunner().withUserConfiguration(OptKibanaProperties.class)
        .withPropertyValues("opt.batch.kibana.url=http://k", "opt.batch.kibana.nbDays=",
            "opt.batch.kibana.displayedColumns=")
        .run(context -> assertThat(context.getBean(OptKibanaProperties.class).buildKibanaJobUrl("1"))
            .contains("from:now-90d,").contains("columns:!(log)"));
    // With nbDays absent the 90-day default holds, while the given column replaces log.
    new ApplicationContextRunner().withUserConfiguration(OptKibanaProperties.class)
        .withPropertyValues("opt.batch.kibana.displayedColumns=message")
        .run(context -> assertThat(context.getBean(OptKibanaProperties.class).buildKibanaJobUrl("1"))
            .contains("from:now-90d,").contains("columns:!(message)"));
  }

  @Test
  void jsonLoggingListenerIsRegisteredUnlessDisabled() {
    ApplicationContextRunner runner =
        new ApplicationContextRunner().withUserConfiguration(LogMetierService.class, JsonLoggingListener.class);
    runner.run(context -> assertThat(context).hasSingleBean(JsonLoggingListener.class));
    // The key set to false removes the listener, which is present when the key is absent.
    runner.withPropertyValues("opt.batch.enable=false")
        .run(context -> assertThat(context).doesNotHaveBean(JsonLoggingListener.class));
  }
}
