/*
 * Collects the formatted text of WARN, ERROR and FATAL events that reach the root logger while the
 * action runs, through a temporary appender on the current Log4j configuration.
 */
package net.selnelin.duckery;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** What the mod logged at WARN or above while the action ran. */
final class Logs {
	static List<String> warningsDuring(Runnable action) {
		List<String> messages = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				if (event.getLevel().isMoreSpecificThan(Level.WARN))
					messages.add(event.getMessage().getFormattedMessage());
			}
		};
		// Log4j does not hand events to an appender that has not been started.
		appender.start();
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		context.getConfiguration().getRootLogger().addAppender(appender, Level.ALL, null);
		context.updateLoggers();
		try {
			action.run();
		} finally {
			// Removal in finally detaches the appender, found by its name capture, even when the
			// action throws.
			context.getConfiguration().getRootLogger().removeAppender("capture");
			context.updateLoggers();
		}
		return messages;
	}
}
