/*
 * Holds one int field that each instance method flips by XOR with its own constant, then does one
 * fixed task. The tasks are printing how two wall-clock readings compare, returning a new Date,
 * spinning an empty loop, or throwing RuntimeException. No call depends on an earlier one. The
 * static hello methods print a greeting and ignore their argument.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockJitter {

    /**
     * Begins at 0 as an int field default. Three pairs share a constant (raiseError and readDate
     * 0x50, makeDate and raiseJam 0x17, checkClockTick and snapDate 0x60), so one call from each
     * pair leaves the field unchanged.
     */
    private int scrambleState;
    public static void printHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        scrambleState ^= 0x47;
        // The wrap turns the checked Exception into a RuntimeException with "Failed" as its
        // cause's message, so no throws clause is needed. The flip above stays in effect after the
        // throw.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date captureDate() {
        scrambleState ^= 0x61;
        // Example: captureDate then nowDate on a new instance gives 0x61 ^ 0x5f = 0x3e.
        return new Date();
    }
    public static void greetHello(String [] args) {
        // args is not read, so any array, including null, gives the same output.
        System.out.println("Hello");
    }
    public static void showHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseFault() {
        scrambleState ^= 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void announceHello(String [] args) {
        System.out.println("Hello");
    }
    Date nowDate() {
        scrambleState ^= 0x5f;
        return new Date();
    }
    void raiseError() {
        scrambleState ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date readDate() {
        // Shares 0x50 with raiseError, so readDate and raiseError together restore the prior
        // value.
        scrambleState ^= 0x50;
        return new Date();
    }
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }
    Date fetchDate() {
        scrambleState ^= 0x5b;
        return new Date();
    }
    void raiseCrash() {
        scrambleState ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseAbort() {
        scrambleState ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void echoHello(String [] args) {
        System.out.println("Hello");
    }
    Date grabDate() {
        scrambleState ^= 0x2b;
        return new Date();
    }
    Date timeDate() {
        scrambleState ^= 0x2f;
        return new Date();
    }
    void raiseSpill() {
        scrambleState ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void writeHello(String [] args) {
        System.out.println("Hello");
    }
    void raiseTrap() {
        scrambleState ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockSkew() {
        scrambleState ^= 0x62;
        // First sample. The two tests below each call currentTimeMillis again rather than reusing
        // one second reading.
        long now = System.currentTimeMillis();
        // Taken only if the wall clock moves backward between reads, which currentTimeMillis
        // allows because it follows system time.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        scrambleState ^= 0x5a;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeDate() {
        scrambleState ^= 0x17;
        return new Date();
    }
    void idleSpin() {
        scrambleState ^= 0x1f;
        // Ten iterations with an empty body. Apart from the flip, the method has no effect on
        // state or output.
        for (int i = 0; i < 10; i++) { }
    }
    void raiseJam() {
        scrambleState ^= 0x17;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void busyWait() {
        scrambleState ^= 0x46;
        for (int i = 0; i < 10; i++) { }
    }
    void raiseStop() {
        scrambleState ^= 0x3f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void pauseLoop() {
        scrambleState ^= 0x38;
        for (int i = 0; i < 10; i++) { }
    }
    void raiseHalt() {
        scrambleState ^= 0xe;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseWreck() {
        scrambleState ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date stampNow() {
        // 4 flips bit 2 only: 0 becomes 4, and 4 becomes 0.
        scrambleState ^= 4;
        return new Date();
    }
    void checkClockJump() {
        scrambleState ^= 0x32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void logHello(String [] args) {
        System.out.println("Hello");
    }
    void checkClockTick() {
        // Shares 0x60 with snapDate, so those two calls cancel.
        scrambleState ^= 0x60;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date peekDate() {
        scrambleState ^= 0x29;
        return new Date();
    }
    Date sampleDate() {
        scrambleState ^= 0x44;
        return new Date();
    }
    void raiseSnag() {
        scrambleState ^= 0x51;
        // Like the other raise methods, this always throws after the flip, so code after a call to
        // it in the same block is reached only if a caller catches the RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date snapDate() {
        scrambleState ^= 0x60;
        return new Date();
    }
    Date tickDate() {
        // Each call returns a newly built Date holding the current time.
        scrambleState ^= 0x31;
        return new Date();
    }
    public static void sendHello(String [] args) {
        // Static; touches no field and ignores args.
        System.out.println("Hello");
    }
}
