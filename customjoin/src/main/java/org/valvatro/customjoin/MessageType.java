/*
 * Names the three kinds of player message: join, quit and kick.
 */
package org.valvatro.customjoin;

public enum MessageType {
    JOIN, QUIT, KICK,
}
