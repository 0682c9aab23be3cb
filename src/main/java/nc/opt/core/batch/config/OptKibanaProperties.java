/*
 * Binds the settings under opt.batch.kibana and builds Kibana Discover links that show the log
 * entries of one batch job or one step. The init method fills in defaults once binding is done.
 * Each public build method then assembles a single URL template from url, type, nbDays and
 * displayedColumns, and swaps the [FILTER] marker for a job or step clause.
 */
package nc.opt.core.batch.config;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

@Component("optKibanaProperties")
@EnableConfigurationProperties
@ConfigurationProperties(prefix = "opt.batch.kibana")
public class OptKibanaProperties {

	private String url;

	private String type;

	private String nbDays;

	private String displayedColumns;

	@PostConstruct
	public void init() {
		// This runs after binding, so a missing or empty value becomes 90 days, and
		// displayedColumns becomes the single column log.
		if (StringUtils.isEmpty(nbDays)) {
			nbDays = "90";
		}
		if (StringUtils.isEmpty(displayedColumns)) {
			displayedColumns = "log";
		}
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getNbDays() {
		return nbDays;
	}

	public void setNbDays(String nbDays) {
		this.nbDays = nbDays;
	}

	public String getDisplayedColumns() {
		return displayedColumns;
	}

	public void setDisplayedColumns(String displayedColumns) {
		this.displayedColumns = displayedColumns;
	}

	private String getKibanaTimedParameter() {
		// The time window is relative to now, so an nbDays of "90" gives from:now-90d.
		return "refreshInterval:(display:Off,pause:!f,value:0),time:(from:now-" + nbDays + "d,mode:quick,to:now)";
	}

	private String buildKibanaUrlWithParameter() {
		return this.url + "/app/kibana#/discover?_g=(" + this.getKibanaTimedParameter() + ")&_a=(columns:!("
				+ this.displayedColumns
				+ "),interval:auto,query:(query_string:(analyze_wildcard:!t,query:'type:" + this.type + "%20AND%20[FILTER]')),sort:!('@timestamp',desc))";
	}

	public String buildKibanaJobUrl(String id) {
		// For example, an id of 42 turns the query into type:<type>%20AND%20jobid:42.
		return buildKibanaUrlWithParameter().replace("[FILTER]", "jobid:" + id);
	}

	public String buildKibanaStepUrl(String id) {
		return buildKibanaUrlWithParameter().replace("[FILTER]", "stepid:" + id);
	}
}
