/*
 * Toggles one int field, salt, by a fixed XOR in every instance method before the method's single
 * action. That action is a fresh current Date, an unconditional RuntimeException wrapping a
 * checked "Failed" Exception, a three-way wall-clock comparison printed to standard output, or an
 * empty ten-step loop. Static print methods output "Hello" and share no state. Methods are
 * independent, so any call order works, and only the count of calls per constant decides salt's
 * final value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockChecker {

    /**
     * Starts at 0. Paired constants cancel: dateAnchor and dateOrigin both use 41,
     * throwFailureOnExit and dateFrame both use 15, and dateEcho and throwFailureOnKnock both use
     * 46, so any such pair leaves salt unchanged.
     */
    private int salt;

    /**
     * The XOR with 70 is applied and kept, then the method always throws.
     */
    void throwFailureOnEnter() {
        salt ^= 70;
        // The try block exists only to raise a checked Exception and immediately rethrow it
        // unchecked, with "Failed" as the cause's message.
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnExit() {
        salt ^= 15;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnHold() {
        salt ^= 35;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and independent of salt; args is never read, so null is accepted.
     */
    public static void printAlert(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date captured after XOR with 41; each call yields its own object.
     */
    Date dateAnchor() { salt ^= 41; return new java.util.Date(); }

    void throwFailureOnSkip() {
        salt ^= 17;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printSignal(String[] args) { System.out.println("Hello"); }

    void throwFailureOnPing() {
        salt ^= 25;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Compares one saved reading with two fresh reads; wall-clock time can move backwards if the
     * system time is changed, which the first branch reports.
     */
    void checkClockBias() {
        salt ^= 68;
        long beginning = System.currentTimeMillis();

        // Trace: beginning = 2000; second read 2000, third read 2000 prints "Time stood still!";
        // second read 2000, third read 2002 prints the moving-forward message; second read 1990
        // prints the time-travel message.
        if (System.currentTimeMillis() < beginning) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beginning) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    void checkClockNudge() {
        salt ^= 4;
        long offset = System.currentTimeMillis();

        if (System.currentTimeMillis() < offset) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == offset) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    Date dateAtHead() { salt ^= 69; return new java.util.Date(); }

    Date dateRelay() { salt ^= 80; return new java.util.Date(); }

    public static void printLegend(String[] args) { System.out.println("Hello"); }

    void checkClockBand() {
        salt ^= 31;
        long baseline = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseline) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == baseline) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    Date dateCapture() { salt ^= 12; return new java.util.Date(); }

    public static void printCaption(String[] args) { System.out.println("Hello"); }

    Date dateRecord() { salt ^= 74; return new java.util.Date(); }

    Date dateFrame() { salt ^= 15; return new java.util.Date(); }

    void checkClockFlux() {
        salt ^= 24;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    public static void printNotes(String[] args) { System.out.println("Hello"); }

    void throwFailureOnDial() {
        salt ^= 11;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same comparison as checkClockBias after XOR with 63, with the first reading kept in origin.
     */
    void checkClockJump() {
        salt ^= 63;
        long origin = System.currentTimeMillis();

        if (System.currentTimeMillis() < origin) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == origin) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 24 with checkClockFlux, so calling both once leaves salt where it started.
     */
    Date dateMirror() { salt ^= 24; return new java.util.Date(); }

    Date dateOrigin() { salt ^= 41; return new java.util.Date(); }

    void throwFailureOnRing() {
        salt ^= 10;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateAtMark() { salt ^= 30; return new java.util.Date(); }

    Date dateEcho() { salt ^= 46; return new java.util.Date(); }

    void throwFailureOnTrip() {
        salt ^= 84;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnSend() {
        salt ^= 78;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSeal() { salt ^= 77; return new java.util.Date(); }

    Date dateVault() { salt ^= 67; return new java.util.Date(); }

    /**
     * Always throws after XOR with 46, which cancels an earlier or later dateEcho call.
     */
    void throwFailureOnKnock() {
        salt ^= 46;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailureOnBeat() {
        salt ^= 85;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateQueue() { salt ^= 57; return new java.util.Date(); }

    void throwFailureOnBlock() {
        salt ^= 96;
        try { throw new Exception("Failed"); } 
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-reading check, using XOR 29; the second and third reads are separate calls, so
     * stood-still needs the third read to still match origin.
     */
    void checkClockHold() {
        salt ^= 29;
        long origin = System.currentTimeMillis();

        if (System.currentTimeMillis() < origin) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == origin) 
            System.out.println("Time stood still!");
        else 
            System.out.println("Ok, time still moving forward");
    }

    public static void printRoster(String[] args) { System.out.println("Hello"); }

    /**
     * Empty loop body, so the only effect is salt ^= 90.
     */
    void pauseAfterBeat() {
        salt ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAfterKnock() {
        salt ^= 47;
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Ten empty iterations after XOR with 95; nothing is returned or printed.
     */
    void pauseBeforeKnock() {
        salt ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }
}
