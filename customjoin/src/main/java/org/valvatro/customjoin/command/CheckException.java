/*
 * Checked exception that command checks throw from doCheck, carrying a message describing the
 * failure.
 */
package org.valvatro.customjoin.command;

public class CheckException extends Exception {

    private static final long serialVersionUID = 1L;

    public CheckException(String message) {
        super(message);
    }

}
