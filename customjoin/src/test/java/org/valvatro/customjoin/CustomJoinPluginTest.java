package org.valvatro.customjoin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The plug-in as the stand-in server enables it, with a config.yml in a temporary plugins folder
class CustomJoinPluginTest {
    /**
     * Ends in a newline so a test can append another top-level key such as custom, or put one
     * before it.
     */
    private static final String FORMATS = "format: {join: '&a%player joined', quit: '&7%player left',"
            + " kick: '%player was kicked: %reason'}\n";

    /**
     * JUnit gives each test its own empty folder, so a config.yml written by one test never
     * reaches another.
     */
    @TempDir
    File plugins;
    /**
     * Collects everything the server prints; run empties it first, so it holds only one line's
     * output.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Server server;

    private void enable(String config) throws Exception {
        // The folder name must match the plug-in name in plugin.yml, since the server uses that
        // name as the data folder.
        File file = new File(plugins, "CustomJoin/config.yml");
        // With null no file is written, so saveDefaultConfig copies the jar's config.yml in.
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), config);
        }
        // Output is encoded as UTF-8 and run decodes it the same way, so the section sign survives
        // the round trip.
        server = new Server(new PrintStream(console, true, StandardCharsets.UTF_8));
        server.enable(plugins);
    }

    private String run(String line) {
        console.reset();
        server.run(line);
        // strip drops the line break println adds, along with any surrounding spaces.
        return console.toString(StandardCharsets.UTF_8).strip();
    }

    @Test
    void joinOnTheDefaultConfig() throws Exception {
        enable(null);
        assertEquals("§eSteve joined the game", run("join Steve"));
        assertTrue(new File(plugins, "CustomJoin/config.yml").isFile());
    }

    @Test
    void quit() throws Exception {
        enable(FORMATS);
        assertEquals("§7Alex left", run("quit Alex"));
    }

    @Test
    void kick() throws Exception {
        enable(FORMATS);
        // The server splits a kick line into at most three words, so the reason keeps its inner
        // spaces.
        assertEquals("Steve was kicked: Flying is not enabled", run("kick Steve Flying is not enabled"));
    }

    @Test
    void perPlayerFormatByRealNameWinsOverTheGeneral() throws Exception {
        enable(FORMATS + "custom: {join: {Steve: 'Hi %player'}, quit: {Steve: 'Bye'}, kick: {Steve: 'Out: %reason'}}");
        // Steve is the real name and Stevie the display name: the custom entry is found by Steve,
        // and %player gives Stevie.
        assertEquals("Hi Stevie", run("join Steve Stevie"));
        assertEquals("Bye", run("quit Steve"));
        assertEquals("Out: Flying", run("kick Steve Flying"));
        // Alex has no custom entry, so the general format applies and &a becomes §a.
        assertEquals("§aAlex joined", run("join Alex"));
    }

    @Test
    void noneInAnyCaseHidesJoinAndQuit() throws Exception {
        enable("format: {join: none, quit: NoNe}");
        // The server prints this placeholder when the event's message is null.
        assertEquals("(no message shown)", run("join Steve"));
        assertEquals("(no message shown)", run("quit Steve"));
    }

    @Test
    void hiddenMessagesStayHidden() throws Exception {
        // Events built with a null message model ones already hidden; the listener must not fill
        // them in, even though FORMATS has a format for each.
        enable(FORMATS);
        Player steve = new Player("Steve", "Steve");
        PlayerJoinEvent join = new PlayerJoinEvent(steve, null);
        PlayerQuitEvent quit = new PlayerQuitEvent(steve, null);
        PlayerKickEvent kick = new PlayerKickEvent(steve, "Flying", null);
        server.getPluginManager().callEvent(join);
        server.getPluginManager().callEvent(quit);
        server.getPluginManager().callEvent(kick);
        assertNull(join.getJoinMessage());
        assertNull(quit.getQuitMessage());
        assertNull(kick.getLeaveMessage());
    }

    @Test
    void forceRealNameChoosesTheName() throws Exception {
        enable("force-real-name: true\n" + FORMATS);
        assertEquals("§aSteve joined", run("join Steve Stevie"));
        enable("force-real-name: false\n" + FORMATS);
        assertEquals("§aStevie joined", run("join Steve Stevie"));
    }

    @Test
    void ampersandCodesInEitherCaseBecomeSectionSigns() throws Exception {
        enable("format: {join: '&A&lBold&r &z & %player'}");
        // &A, &l and &r become §A, §l and §r, while &z and the lone & are left unchanged.
        assertEquals("§A§lBold§r &z & Steve", run("join Steve"));
    }

    @Test
    void customjoinReloadsTheListenersConfig() throws Exception {
        enable("format: {join: none}");
        // The file changes after enable, so only the reload can make the listener see the new join
        // format.
        Files.writeString(new File(plugins, "CustomJoin/config.yml").toPath(), "format: {join: '%player is here'}");
        // The extra words after customjoin do not stop the reload.
        assertEquals("§7CustomJoin 1.0: config.yml reloaded", run("customjoin now please"));
        assertEquals("Alex is here", run("join Alex"));
    }
}
