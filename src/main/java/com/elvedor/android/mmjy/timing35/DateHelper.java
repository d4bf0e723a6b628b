/*
 * Holds a timing helper's routines, and each instance method first XORs its own mask into the
 * private state int. Some methods return a newly created Date for the current moment. Others
 * compare repeated System.currentTimeMillis readings and print whether time went back, stood still
 * or advanced. The rest either always fail with a RuntimeException or run a short empty loop. The
 * int is the only thing calls share, and no result depends on it. Nine static greeting methods
 * print the same line without any instance.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class DateHelper {
    /**
     * A mask applied an even number of times cancels out. burnLoop, stallSpin and throwFault all
     * use 0x48, so any two of them leave state unchanged, while all three leave it XORed with
     * 0x48.
     */
    private int state;
    Date currentStamp() {
        state ^= 0x51;
        return new Date();
    }
    
    Date snapshotNow() {
        state ^= 0x56;
        return new Date();
    }
    
    Date buildDate() {
        state ^= 0x20;
        return new Date();
    }
    
    Date trackDate() {
        state ^= 0x5a;
        return new Date();
    }
    
    Date renderDate() {
        state ^= 0x4c;
        return new Date();
    }
    
    /**
     * Returns new Date() exactly like the other getters, so the result is the current instant, not
     * a later one.
     */
    Date makeFutureDate() {
        state ^= 0x13;
        return new Date();
    }
    
    Date sketchDate() {
        state ^= 0x55;
        return new Date();
    }
    
    Date craftDate() {
        state ^= 0x43;
        return new Date();
    }
    
    Date plotDate() {
        state ^= 0x8;
        return new Date();
    }
    
    Date readStamp() {
        state ^= 0x21;
        return new Date();
    }
    
    Date makeDateValue() {
        state ^= 0x61;
        return new Date();
    }
    
    /**
     * Takes a reference reading, then a separate reading for each comparison. If the clock ticks
     * between the second and third reads, the third decides: a start of 500, a second read of 500
     * and a third of 501 give the forward message.
     */
    void checkDrift() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        // True only when the wall clock is set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void inspectFlow() {
        state ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void probeOrder() {
        state ^= 0x1d;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void traceTicks() {
        state ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void verifyClock() {
        state ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void auditSkew() {
        // Same three-way comparison as checkDrift, differing only in its mask and local name.
        state ^= 0x19;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Never returns normally. The checked Exception is caught immediately and wrapped, so callers
     * get an unchecked RuntimeException whose cause carries the message "Failed".
     */
    void tripWire() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void haltRun() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFault() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWithError() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failRun() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseAlarm() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void abortNow() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Ten passes with an empty body, and i is local, so only the XOR remains after return.
     */
    void burnLoop() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // burn
        }
    }
    
    void soakSpin() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
            // soak
        }
    }
    
    void tickSpin() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // tick
        }
    }
    
    void rampSpin() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // ramp
        }
    }
    
    void stallSpin() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // stall
        }
    }
    
    void pulseSpin() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // pulse
        }
    }
    
    void idleSpin() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }
    
    /**
     * Ignores args and uses no instance. This method and the eight statics after it print the
     * identical line, so any one can replace another.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }
    
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    
}
