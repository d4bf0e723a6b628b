/*
 * Holds independent instance methods that read the wall clock, create Date objects, run empty
 * counting loops or always throw a wrapped exception, along with static methods that print Hello.
 * Each instance method XORs a fixed constant into checksum before doing anything else. That field
 * is thus a per-method parity record of calls, independent of order. The methods never call one
 * another and need no setup, and the static printers share no state with them.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateSampler5 {
    /**
     * Updates are XOR-only, so repeated constants cancel. peekNow and sampleDate both use 0x13, so
     * calling both leaves checksum unchanged, and pollNow and snapshotNow pair up the same way
     * with 0x5d.
     */
    private int checksum;
    void throwWrapped() {
        checksum ^= 0x47;
        // Throws on every call. The RuntimeException carries an Exception with message "Failed" as
        // its cause, which lets the checked failure escape without a throws clause.
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void checkClockJitter() {
        checksum ^= 0x2d;
        // The second and third readings are separate samples. With before = 500 and later reads of
        // 500 and 500, "stood still" prints. If the clock ticks between the second and third reads
        // (500, then 501), the equality test fails and the forward message prints instead.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinWait() {
        checksum ^= 0x23;
        // Runs ten iterations with an empty body and produces or keeps no value.
        for(int i = 0; i < 10; i++) {}
    }
    void checkClockSpan() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailure() {
        checksum ^= 0x34;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void wrapFailure() {
        checksum ^= 0x05;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    /**
     * args is never read, so null is accepted.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date for the moment of the call, and nothing about it is stored in the
     * instance.
     */
    Date readNow() {
        checksum ^= 0x19;
        return new Date();
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        checksum ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    public static void noticeHello(String[] args) {
        System.out.println("Hello");
    }
    Date peekNow() {
        checksum ^= 0x13;
        return new Date();
    }
    void escalateFailure() {
        checksum ^= 0x4b;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    Date sampleDate() {
        checksum ^= 0x13;
        return new Date();
    }
    Date stampNow() {
        checksum ^= 0x2f;
        return new Date();
    }
    /**
     * Uses 0x57, the same constant as busyWait, so one call of each cancels in checksum.
     */
    void checkClockOrder() {
        checksum ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date captureNow() {
        checksum ^= 0x0c;
        return new Date();
    }
    void checkClockStep() {
        checksum ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * XOR with 0x01 flips only the lowest bit. It happens before the throw, so the change persists
     * even though the method never returns.
     */
    void rethrowFailure() {
        checksum ^= 0x01;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void busyWait() {
        checksum ^= 0x57;
        for(int i = 0; i < 10; i++) {}
    }
    Date probeNow() {
        checksum ^= 0x1d;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void waitRound() {
        checksum ^= 0x49;
        for(int i = 0; i < 10; i++) {}
    }
    Date fetchNow() {
        checksum ^= 0x48;
        return new Date();
    }
    Date pollNow() {
        checksum ^= 0x5d;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void signalFailure() {
        checksum ^= 0x12;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void propagateFailure() {
        checksum ^= 0x4a;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    Date snapshotNow() {
        checksum ^= 0x5d;
        return new Date();
    }
    void stallLoop() {
        checksum ^= 0x24;
        for(int i = 0; i < 10; i++) {}
    }
    void pauseLoop() {
        checksum ^= 0x53;
        for(int i = 0; i < 10; i++) {}
    }
    Date currentNow() {
        checksum ^= 0x26;
        return new Date();
    }
    Date latestNow() {
        checksum ^= 0x32;
        return new Date();
    }
    void crashWrapped() {
        checksum ^= 0x31;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    /**
     * Shares 0x23 with spinWait, just as currentNow shares 0x26 with waitCycle, so each pair
     * cancels in checksum.
     */
    Date markNow() {
        checksum ^= 0x23;
        return new Date();
    }
    /**
     * Identical in effect to the other counting loops apart from its XOR constant.
     */
    void waitCycle() {
        checksum ^= 0x26;
        for(int i = 0; i < 10; i++) {}
    }
}
