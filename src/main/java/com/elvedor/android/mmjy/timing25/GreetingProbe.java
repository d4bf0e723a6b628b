/*
 * Groups thirteen static greeting printers with instance methods that each XOR a constant into a
 * private int. The instance methods then either compare clock readings and print the result, throw
 * a wrapped exception, return a new Date, or loop ten times with no body. No instance method
 * depends on another, so any call order is allowed. The int records only the parity of each
 * constant's uses, so repeated constants cancel in pairs.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class GreetingProbe {
    /**
     * Field default 0. For example, currentDate (65) then currentTime (64) gives 65 ^ 64 = 1.
     */
    private int checksum;
    /**
     * Static and stateless: args is never read, so null is accepted, and the same line prints
     * every time.
     */
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 62 and then takes three separate clock readings at most. The first is the baseline, and
     * the next two feed the "<" and "==" tests.
     */
    void checkClock() {
        this.checksum ^= 62;
        long start = System.currentTimeMillis();
        // Only a wall-clock step backwards, such as a manual time change, makes this hold.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading to equal the baseline, as when all reads fall in one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the "==" read differs from start, for example start = 200 and a
            // read of 201. Because that read is taken fresh, this includes a read below start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 83 before throwing, so the change persists. The caller receives a RuntimeException
     * whose getCause() message is "Failed".
     */
    void rethrowFailure() {
        this.checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception lets the method throw without declaring throws
            // Exception.
            throw new RuntimeException(e);
        }
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        this.checksum ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same throw-and-wrap pattern as rethrowFailure, with constant 85.
     */
    void wrapFailure() {
        this.checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        this.checksum ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.checksum ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock methods return nothing. The outcome goes to System.out, so a caller can observe it
     * only by capturing that stream.
     */
    void scanClock() {
        this.checksum ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentDate and linger share 65, so one call of each cancels out.
     */
    Date currentDate() {
        this.checksum ^= 65;
        return new Date();
    }

    /**
     * currentTime, inspectClock and halt all use 64. Any two cancel, and all three leave 64
     * applied.
     */
    Date currentTime() {
        this.checksum ^= 64;
        return new Date();
    }

    void signalFailure() {
        this.checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBuddy(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        this.checksum ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        this.checksum ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call. nowDate and beat share 25 and cancel in
     * pairs.
     */
    Date nowDate() {
        this.checksum ^= 25;
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with nothing in the body and no sleep. Apart from the XOR with 91, it has
     * no effect.
     */
    void spinWait() {
        this.checksum ^= 91;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pause() {
        this.checksum ^= 60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stall() {
        this.checksum ^= 15;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * delay and nap both use 58, so calling each once leaves the int unchanged.
     */
    void delay() {
        this.checksum ^= 58;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idle() {
        this.checksum ^= 22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void linger() {
        this.checksum ^= 65;
        for (int i = 0; i < 10; i++) {

        }
    }

    void halt() {
        this.checksum ^= 64;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinOnce() {
        this.checksum ^= 53;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Constant 95 applied once, then the same ten empty iterations.
     */
    void pulse() {
        this.checksum ^= 95;
        for (int i = 0; i < 10; i++) {

        }
    }

    void tick() {
        this.checksum ^= 39;
        for (int i = 0; i < 10; i++) {

        }
    }

    void beat() {
        this.checksum ^= 25;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Its ten empty iterations impose no fixed wait, like the other loop methods.
     */
    void nap() {
        this.checksum ^= 58;
        for (int i = 0; i < 10; i++) {

        }
    }
}
