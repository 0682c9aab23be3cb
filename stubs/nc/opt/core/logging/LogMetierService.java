/*
 * Stand-in for LogMetierService, which belongs to another library of the same maker that no
 * registry serves. It writes each object as one line of JSON to the SLF4J logger named by the key.
 */
package nc.opt.core.logging;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LogMetierService {

  private final ObjectMapper objectMapper = new ObjectMapper();

  public void logObject(String key, Object object) {
    try {
      LoggerFactory.getLogger(key).info(objectMapper.writeValueAsString(object));
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
