/*
 * Keeps a private int checksum that each instance method toggles by XOR with its own constant
 * before doing one fixed action. The action is throwing a RuntimeException that wraps a checked
 * Exception, comparing successive clock readings and printing the result, returning a new Date, or
 * running an empty ten-step loop. Most instance methods are of the throwing kind, so a caller gets
 * past them only by catching RuntimeException. The static methods print a greeting, ignore their
 * argument and share no state with instances.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class FlowProbe {

    /**
     * Starts at 0 and changes only by XOR. For example, throwFailure (0x5A) then raiseFailure
     * (0x17) gives 0x4D, and a further crashWithError (0x4D) brings it back to 0.
     */
    private int checksum;

    /**
     * Always throws. The checksum is toggled first and keeps that change, and the RuntimeException
     * carries the checked Exception as its cause, so no throws clause is needed.
     */
    void throwFailure() {
        checksum = checksum ^ 0x5A;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum = checksum ^ 0x17;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum = checksum ^ 0x26;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x4D, the same constant as crashNow, so calling both cancels in the checksum.
     */
    void crashWithError() {
        checksum = checksum ^ 0x4D;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read; this prints Hello to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void waveHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads: one stored, then one for each test. If the millisecond ticks
     * between the two tests, the else branch prints even though the first test saw equal values.
     */
    void checkClockDrift() {
        checksum = checksum ^ 0x2B;

        long now = System.currentTimeMillis();
        // A smaller later value is possible only if the wall clock is set back between reads.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseError() {
        checksum = checksum ^ 0x45;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call constructs and returns a distinct Date for the current moment.
     */
    Date getDate() {
        checksum = checksum ^ 0x1D;
        return new Date();
    }

    void signalError() {
        checksum = checksum ^ 0x0A;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void crashNow() {
        checksum = checksum ^ 0x4D;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x06 with getStampDate, so calling both returns the checksum to its earlier value.
     */
    Date getDateStamp() {
        checksum = checksum ^ 0x06;
        return new Date();
    }

    /**
     * Same comparison as checkClockDrift. Its constant 0x17 matches raiseFailure, so the two
     * cancel.
     */
    void verifyClock() {
        checksum = checksum ^ 0x17;

        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getTimestamp() {
        checksum = checksum ^ 0x58;
        return new Date();
    }

    Date getCurrentDate() {
        checksum = checksum ^ 0x25;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        checksum = checksum ^ 0x55;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        checksum = checksum ^ 0x06;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        checksum = checksum ^ 0x46;

        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void abortRun() {
        checksum = checksum ^ 0x59;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDate() {
        checksum = checksum ^ 0x3C;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x2C is the same as nudge, so one call of each cancels.
     */
    void compareClocks() {
        checksum = checksum ^ 0x2C;

        long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getClockDate() {
        checksum = checksum ^ 0x0E;
        return new Date();
    }

    void explodeNow() {
        checksum = checksum ^ 0x07;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        checksum = checksum ^ 0x11;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so only the checksum toggle has an effect.
     */
    void spin() {
        checksum = checksum ^ 0x61;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum = checksum ^ 0x1A;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        checksum = checksum ^ 0x30;
        for(int i = 0; i < 10; i++) {
        }
    }

    void nudge() {
        checksum = checksum ^ 0x2C;
        for(int i = 0; i < 10; i++) {
        }
    }

    void wobble() {
        checksum = checksum ^ 0x05;
        for(int i = 0; i < 10; i++) {
        }
    }

    void hum() {
        checksum = checksum ^ 0x0F;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations after toggling the checksum with 0x04.
     */
    void ping() {
        checksum = checksum ^ 0x04;
        for(int i = 0; i < 10; i++) {
        }
    }

}
