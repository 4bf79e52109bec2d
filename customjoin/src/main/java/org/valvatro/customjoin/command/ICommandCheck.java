package org.valvatro.customjoin.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * The interface for command checks.
 *
 */
public interface ICommandCheck {

    /**
     * Perform the given check.
     *
     * @throws CheckException if the check fails
     */
    public void doCheck(final CommandSender sender, final Command command, final String label, final String[] args)
            throws CheckException;
}
