/*
 * Holds independent instance and static helpers that share only the private xorState integer, and
 * each instance method first XORs its own constant into that field. The instance methods fall into
 * four kinds. Some always throw a RuntimeException wrapping a checked Exception, and some return a
 * new Date for the current wall-clock time. Others print which way the clock moved between
 * successive reads, and the rest run ten empty loop iterations. The static methods print Hello.
 * None of the methods call each other, so they can be used in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so xorState starts at 0 on every new instance.
 */
public class TimingHelper2 {
    // Toggled by every filler method; never read.
    private int xorState;

    void throwWrapped() {
        // On a new instance xorState goes from 0 to 0x30; throwNestedFailure uses the same
        // constant, so calling both returns it to 0.
        xorState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is created and caught in the same block, so the method always
            // exits with a RuntimeException whose getCause() is that Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    Date issueDate() {
        // The field is toggled before the Date is built; the returned Date reflects the clock when
        // it was constructed.
        xorState ^= 0x43;
        return new Date();
    }

    // 填充逻辑代码
    void monitorClockSkew() {
        xorState ^= 0x10;
        // startTime is the first of up to three clock reads, and the branch taken depends on the
        // later reads, each taken separately.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        xorState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void monitorTimeFlow() {
        // XOR with 3 flips only the two low bits: 0 becomes 3 and 5 becomes 6.
        xorState ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void readClockAdvance() {
        // escalateRuntime also uses 0x64, so one call of each leaves xorState unchanged.
        xorState ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrowFault() {
        // pauseCycle uses the same 0x4b, so the two cancel when both are called once.
        xorState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    static public void printHelloWorld(String[] args) { System.out.println("Hello");}

    // 填充逻辑代码
    void raiseChainedFailure() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void escalateRuntime() {
        // Same constant as readClockAdvance; the pair cancels on xorState.
        xorState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void throwNestedError() {
        // checkClockDirection also XORs 0x59, so one call of each restores the previous value.
        xorState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void failWrapped() {
        xorState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    Date newTimestamp() {
        // Returns a Date for the current time, the same as the other Date methods here; only the
        // constant 0x1a differs.
        xorState ^= 0x1a;
        return new Date();
    }

    // 填充逻辑代码
    static public void showGreeting(String[] args) { System.out.println("Hello");}

    void throwNestedFailure() {
        xorState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    static public void announceGreeting(String[] args) { System.out.println("Hello");}

    // 填充逻辑代码
    static public void greetUser(String[] args) { System.out.println("Hello");}

    // 填充逻辑代码
    void checkTimeFlow() {
        xorState ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void signalFault() {
        xorState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void compareClockSkew() {
        // Same three-read comparison as monitorClockSkew, with its own constant 0x1e.
        xorState ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void detectTimeShift() {
        xorState ^= 8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void recordClockMark() {
        xorState ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void inspectTimeDrift() {
        xorState ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void checkClockDirection() {
        xorState ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    Date generateDate() {
        // 0x5f is shared with watchClockChange and idleSpin, so any two of these three calls
        // cancel on xorState.
        xorState ^= 0x5f;
        return new Date();
    }

    // 填充逻辑代码
    static public void sayHelloAgain(String[] args) { System.out.println("Hello");}

    // 填充逻辑代码
    Date captureDate() {
        xorState ^= 0x3d;
        return new Date();
    }

    // 填充逻辑代码
    void watchClockChange() {
        xorState ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    Date stampCurrentDate() {
        xorState ^= 0x49;
        return new Date();
    }

    Date currentDate() {
        xorState ^= 0xb;
        return new Date();
    }

    // 填充逻辑代码
    void checkClockAdvance() {
        xorState ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    Date captureTimestamp() {
        xorState ^= 0x2e;
        return new Date();
    }

    // 填充逻辑代码
    void forceFailure() {
        // forceFailure and escalateFailure both use 0x53, so calling both leaves the field as it
        // was, although each call still throws.
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void sampleClockState() {
        xorState ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 填充逻辑代码
    void escalateFailure() {
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 填充逻辑代码
    void spinWaitLoop() {
        // XOR with 1 toggles only the lowest bit, so successive calls switch xorState between an
        // even and an odd value.
        xorState ^= 1;
        // The body is empty, so the ten iterations change nothing but the local i.
        for (int i = 0; i < 10; i++) {
        }
    }

    // 填充逻辑代码
    void busyLoop() {
        xorState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 填充逻辑代码
    void pauseCycle() {
        xorState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 填充逻辑代码
    void delayCycles() {
        xorState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 填充逻辑代码
    void idleSpin() {
        // Last of the loop methods; its only lasting effect is the XOR of 0x5f into xorState.
        xorState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
