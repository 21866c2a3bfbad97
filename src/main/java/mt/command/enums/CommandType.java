/*
 * Selects which executor ConfigManager builds, matched against a section's upper-cased type value.
 */
package mt.command.enums;

public enum CommandType {
    TEXT,
    CONSOLE_COMMAND,
    RUN_COMMAND,
    BROADCAST_TEXT,
    ALIAS
}
