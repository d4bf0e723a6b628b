/*
 * Each instance method first flips bits of the private int flags by XOR with its own fixed
 * constant, then does one of four things: compare fresh wall-clock readings and print which case
 * it saw, run an empty ten-step loop, return a new Date, or throw a RuntimeException that wraps a
 * checked Exception. The int is the only state these methods share. No call order is required,
 * because XOR is commutative and self-inverse, so the final value depends only on how many times
 * each constant was applied. The static methods print a greeting and never touch flags.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe {

    /**
     * Time is read once into time1 and then read again inside each condition, so the branches test
     * different samples. The first message needs the second read to be earlier than time1, which
     * only happens if the system clock is set back between reads. The second message needs the
     * third read to equal time1. Otherwise the last message prints. With millisecond resolution,
     * quick reads often match: time1 = 1000, second read 1000 (not less), third read 1000 (equal),
     * so the standing-still line prints.
     */
    void checkTimeOrder() {
        // The toggle runs before any clock read, so it applies whichever message ends up printed.
        flags ^= 0x1A;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and cannot touch flags; args is never read, so null or an
     * empty array both work.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call allocates a new Date holding the current time in milliseconds, so a caller that
     * mutates its copy affects no other caller.
     */
    Date captureDate () {
        flags ^= 0x1F;
        return new Date();
    }

    void raiseError(){
        // The toggle runs before the throw, so it persists even though this method never returns
        // normally.
        flags ^= 0x32;
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so
        // callers need no throws clause, and the original is still reachable through getCause().
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseFault(){
        flags ^= 0x26;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        // Same three-read comparison as checkTimeOrder; only the XOR constant differs, here 0x02.
        flags ^= 0x02;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble(){
        flags ^= 0x4b;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void delayLoop() {
        // The loop has an empty body and a local counter, so the toggle of 0x11 is the only
        // lasting effect; readDate uses 0x11 too, so calling both restores flags.
        flags ^= 0x11;
        for (int i=0; i<10; i++) {
        }
    }

    void busyLoop() {
        // busyLoop and spinOnce share 0x42, so they cancel: 0x00 ^ 0x42 = 0x42, then 0x42 ^ 0x42 =
        // 0x00.
        flags ^= 0x42;
        for (int i=0; i<10; i++) {
        }
    }

    Date takeDate () {
        flags ^= 0x2E;
        return new Date();
    }

    void checkTimeMonotonic() {
        flags ^= 0x35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void spinThrice() {
        // spinThrice and raiseHalt both use 0x62, so one call of each leaves flags as it was.
        flags ^= 0x62;
        for (int i=0; i<10; i++) {
        }
    }

    void spinOnce() {
        flags ^= 0x42;
        for (int i=0; i<10; i++) {
        }
    }

    Date fetchDate () {
        flags ^= 0x1C;
        return new Date();
    }

    Date readDate () {
        flags ^= 0x11;
        return new Date();
    }

    Date sampleDate () {
        flags ^= 0x23;
        return new Date();
    }

    /**
     * Starts at 0. Every constant XORed in here is below 0x80, so only the low seven bits can ever
     * be set and the value stays within 0 to 0x7F. Calling any one method twice cancels itself:
     * captureDate turns 0 into 0x1F, and a second call turns it back into 0.
     */
    private int flags;

    Date snapshotDate () {
        flags ^= 0x09;
        return new Date();
    }

    void spinTwice() {
        flags ^= 0x15;
        for (int i=0; i<10; i++) {
        }
    }

    void raiseFailure() {
        // The one-argument RuntimeException constructor takes its message from the cause's
        // toString, so the outer message reads "java.lang.Exception: Failed".
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseProblem(){
        flags ^= 0x2D;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void waitLoop() {
        flags ^= 0x4C;
        for (int i=0; i<10; i++) {
        }
    }

    Date stampDate () {
        // stampDate uses the same constant as sampleDate, 0x23, so calling both leaves flags
        // unchanged.
        flags ^= 0x23;
        return new Date();
    }

    void checkTimeSpan() {
        flags ^= 0x34;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        flags ^= 0x22;
        for (int i=0; i<10; i++) {
        }
    }

    void pauseLoop() {
        flags ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }

    void checkTimeFlow() {
        flags ^= 0x07;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash(){
        flags ^= 0x3A;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseIssue(){
        flags ^= 0x4D;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseBreak(){
        flags ^= 0x38;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date queryDate () {
        flags ^= 0x01;
        return new Date();
    }

    void raiseMishap(){
        // 0x4B is the same value as raiseTrouble's 0x4b, since hex digit case does not matter, so
        // the two cancel.
        flags ^= 0x4B;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseHalt(){
        flags ^= 0x62;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date peekDate () {
        flags ^= 0x1E;
        return new Date();
    }

    void raiseException(){
        flags ^= 0x3D;
        try {
            throw new Exception("Failed");
        }catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Like the other static greeters, it prints "Hello" plus a line separator and ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
}
