/*
 * Each watcher holds one private checksum, and every instance method flips it with its own XOR
 * constant before acting. The action is one of four: return a new Date, read
 * System.currentTimeMillis and print a message about clock order, throw a RuntimeException
 * wrapping a checked Exception, or spin an empty loop of ten steps. Since XOR cancels in pairs,
 * the final checksum shows which constants were applied an odd number of times, whatever the call
 * order. The static greeting methods print "Hello" and share no state with instances.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeWatcher {

    /**
     * Begins at 0 and is touched only by XOR. dateMarker and monitorOrder both use 0x19, so
     * calling each once leaves checksum where it started.
     */
    private int checksum;

    /**
     * Always ends by throwing, but only after checksum has changed. From 0, failEarly gives 0x4d,
     * and raiseIssue (XOR 5) then gives 0x48.
     */
    void failEarly() {
        checksum ^= 0x4d;
        try {
            // A checked Exception cannot leave a method that lacks a throws clause. The catch
            // turns it into an unchecked RuntimeException whose cause carries the "Failed"
            // message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseIssue() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The timestamp is captured once in first, then each test makes its own new read. A step
     * backward from a wall-clock change takes the first branch.
     */
    void checkOrder() {
        checksum ^= 0x15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The args parameter is ignored. As a static method it has no checksum to change.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    void failLoudly() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwError() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyTimeOrder() {
        checksum ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date stamped at the time of the call, so two calls give two independent
     * objects, even when both carry the same millisecond.
     */
    Date currentDateTime() {
        checksum ^= 0x11;
        return new Date();
    }
    Date dateMarker() {
        checksum ^= 0x19;
        return new Date();
    }
    void crashWithError() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowStamp() {
        checksum ^= 0x3c;
        return new Date();
    }
    Date dateRecord() {
        checksum ^= 0x16;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void auditClock() {
        checksum ^= 0x25;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSample() {
        checksum ^= 0x32;
        return new Date();
    }
    void monitorOrder() {
        checksum ^= 0x19;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The smallest constant here is 2, which flips one bit. After checkOrder (0x15), this gives
     * 0x17.
     */
    void checkTicks() {
        checksum ^= 2;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseProblem() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date currentMoment() {
        checksum ^= 0x31;
        return new Date();
    }
    /**
     * Despite the name, this throws like the other failure methods. Callers must catch
     * RuntimeException or the call unwinds to them.
     */
    void failSilently() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSeen() {
        checksum ^= 13;
        return new Date();
    }
    void clockVerify() {
        checksum ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void errorOut() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateHolder() {
        checksum ^= 0x12;
        return new Date();
    }
    Date dateOfRun() {
        checksum ^= 0x1b;
        return new Date();
    }
    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }
    void triggerFailure() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void causeFault() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failDeep() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares the constant 0x1f with spinRounds, so one call of each cancels in checksum.
     */
    void compareTime() {
        checksum ^= 0x1f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
        {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop counts x from 0 to 9 with an empty body, so nothing but the XOR with 0x30 remains
     * after the call.
     */
    void idleCycle() {
        checksum ^= 0x30;
        for (int x = 0; x < 10; x++) {
        }
    }
    void pauseLoop() {
        checksum ^= 0x1e;
        for (int x = 0; x < 10; x++) {
        }
    }
    void spinRounds() {
        checksum ^= 0x1f;
        for (int x = 0; x < 10; x++) {
        }
    }
    void waitCycles() {
        checksum ^= 3;
        for (int x = 0; x < 10; x++) {
        }
    }
    void stallLoop() {
        checksum ^= 0x44;
        for (int x = 0; x < 10; x++) {
        }
    }
    /**
     * Worked example from 0: idleCycle gives 0x30, and this call gives 0x30 ^ 0x64 = 0x54.
     */
    void delayLoop() {
        checksum ^= 0x64;
        for (int x = 0; x < 10; x++) {
        }
    }
}
