/*
 * Instance methods each XOR a small constant into the private mixState, then compare three clock
 * reads and print a message, return a fresh Date, throw a RuntimeException wrapping a checked
 * exception, or run an empty ten-pass loop. Static printHello methods print one line and ignore
 * their argument. mixState is the only shared state and is never read, so methods can be called in
 * any order; all constants are below 0x80, keeping the field between 0 and 127.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbeC {
    // Toggled by every instance method; never read.
    private int mixState;
    /**
     * Neither the array nor any field is used, so null input prints the same line.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }
    /**
     * Three separate reads decide the branch. Example: baseline 2000, second read 2000 is not
     * less, third read 2000 equals the baseline, so the middle message prints; a third read of
     * 2001 would select the last message.
     */
    void checkClock1() {
        mixState ^= 0x3d;
        long now = System.currentTimeMillis();
        // currentTimeMillis tracks the wall clock, so this branch only fires if system time is set
        // backwards between reads.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Never completes normally: the checked exception is caught at once and rethrown unchecked
     * with itself as cause, so callers see a RuntimeException whose getCause() carries the message
     * "Failed".
     */
    void throwWrapped1() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped2() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x3b with currentDate8, so calling both once leaves mixState unchanged.
     */
    Date currentDate1() {
        mixState ^= 0x3b;
        return new Date();
    }
    void throwWrapped4() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() {
        mixState ^= 0x1a;
        return new Date();
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate3() {
        mixState ^= 0x15;
        return new Date();
    }
    /**
     * 0x51 is also applied by currentDate5 and checkClock3; two of these three cancel, three leave
     * a net 0x51.
     */
    Date currentDate10() {
        mixState ^= 0x51;
        return new Date();
    }
    void throwWrapped5() {
        // Applied before the throw, so the toggle stays even though the method exits by exception;
        // spinIdle7 uses the same constant and undoes it.
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate4() {
        mixState ^= 0x1f;
        return new Date();
    }
    void throwWrapped7() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock2() {
        mixState ^= 0x27;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClock3() {
        mixState ^= 0x51;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDate5() {
        mixState ^= 0x51;
        return new Date();
    }
    Date currentDate6() {
        mixState ^= 0x2f;
        return new Date();
    }
    void checkClock4() {
        // Same constant as spinIdle3, so one call to each restores mixState.
        mixState ^= 0x4f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date currentDate7() {
        mixState ^= 0x1d;
        return new Date();
    }
    void checkClock5() {
        mixState ^= 0x1c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClock6() {
        mixState ^= 0x3e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    void checkClock7() {
        mixState ^= 0x20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call allocates a separate Date; changing one with setTime does not alter values
     * returned by other calls.
     */
    Date currentDate8() {
        mixState ^= 0x3b;
        return new Date();
    }
    Date currentDate9() {
        mixState ^= 0x61;
        return new Date();
    }
    void spinIdle1() {
        mixState ^= 0x55;
        // The loop body is empty and i is local, so the only lasting effect of the method is this
        // toggle.
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle2() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle3() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle4() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle5() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle6() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle7() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle8() {
        // Last toggle in the class; applying it twice in a row restores the previous value, for
        // example 0x37 then 0.
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }
}
