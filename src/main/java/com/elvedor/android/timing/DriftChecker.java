/*
 * Holds a per-instance XOR checksum that each instance method changes by its own fixed mask, then
 * returns the current Date, prints a clock verdict, spins an empty loop, or throws. The clock
 * checks read System.currentTimeMillis() once as a start and again for each comparison, choosing
 * between a backwards, an unchanged and a forward message. The fail methods turn a checked
 * Exception into a RuntimeException, so callers must catch it to go on. Static greeting methods
 * print "Hello" and share no state with instances.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DriftChecker {
    /**
     * XOR makes repeated masks cancel. currentDate, failAttempt and burnWait all use 0x49, so
     * calling all three once nets a single 0x49 flip.
     */
    private int checksum = 0;

    void checkDrift() {
        checksum ^= 0xb;
        long startTime = System.currentTimeMillis();
        // Example: start 2000, this read 1999, so the first message prints. Only a backward step
        // in the wall clock gives that.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        checksum ^= 0x5d;
        // The Date holds the milliseconds current at construction; later calls give newer,
        // separate objects.
        return new Date();
    }

    void verifyTicks() {
        checksum ^= 0x31;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x49;
        // Shares mask 0x49 with failAttempt and burnWait, so the checksum cannot tell these three
        // apart.
        return new Date();
    }

    Date readInstant() {
        checksum ^= 0x36;
        return new Date();
    }

    void failAttempt() {
        checksum ^= 0x49;
        // The checksum change survives the throw, because the XOR line runs first.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseAlarm() {
        checksum ^= 0x7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectDrift() {
        checksum ^= 0x55;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanDrift() {
        checksum ^= 0x53;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTime() {
        checksum ^= 0x3f;
        return new Date();
    }

    Date makeTime() {
        checksum ^= 0x54;
        return new Date();
    }

    public static void sayHello(String[] args) {
        // args may be null; it is never read.
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashRun() {
        checksum ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortAttempt() {
        // Same mask 0x53 as scanDrift and stallLoop, so any two of them cancel out.
        checksum ^= 0x53;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date obtainDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    void failCycle() {
        checksum ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure() {
        checksum ^= 0x1f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwAlarm() {
        checksum ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void crashAttempt() {
        checksum ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date stampDate() {
        checksum ^= 0x5;
        return new Date();
    }

    void gaugeDrift() {
        checksum ^= 0x4a;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        // Mask 0x22 is also used by failCycle and busySpin, so an even number of calls across
        // these three leaves no trace in the checksum.
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnWait() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldWait() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busySpin() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        checksum ^= 0x44;
        // Like the other loop methods, this one has no body and does not wait on time; its only
        // effect is the XOR.
        for (int i = 0; i < 10; i++) {
        }
    }
}
