/*
 * Instance methods each toggle bits of the private flagMask with XOR. After that, each one either
 * checks that repeated currentTimeMillis readings move forward and prints the result, returns a
 * new Date, throws a RuntimeException wrapping a checked Exception, or spins through an empty
 * ten-step loop. The static print methods ignore their argument and print a greeting. Calls are
 * independent: none reads flagMask, and XOR is commutative, so call order never matters. Shared
 * constants (18 three times, 38 and 81 twice each) make paired calls cancel.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

/**
 * ClockMonitor4 - Measures time
 */
public class ClockMonitor4 {
    
    /**
     * The field starts at 0 and is modified only by ^=, so it always equals the XOR of every
     * constant applied an odd number of times; for example 8 then 29 gives 21.
     */
    private int flagMask;
    
    public static void printStart(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockFlow() {
        flagMask ^= 8;
        // startTime is read once, but each branch condition calls currentTimeMillis again. With
        // start 2000, second 2000 and third 2000, the middle branch prints. If the clock ticks to
        // 2001 before the third read, the last branch prints instead.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // This branch runs only if the wall clock was moved backwards between the first two
            // reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printProgress(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printStub(String[] args) {
        System.out.println("Hello");
    }
    
    void throwMonitorFault() {
        // 38 is also used by checkClockRatio, so one call of each, even with this one throwing,
        // restores the mask.
        flagMask ^= 38;
        try {
            // The catch wraps the checked Exception so the method compiles without a throws
            // clause, and it always exits by throwing RuntimeException with the original Exception
            // as cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwGuardError() {
        flagMask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDrag() {
        flagMask ^= 29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwPanicError() {
        flagMask ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date readMonitorTime() {
        // Each call returns a new Date for the current millisecond after toggling bits with 90.
        flagMask ^= 90;
        return new Date();
    }
    
    /**
     * args is never used, so null, empty and full arrays all just print the greeting, and no
     * instance state is touched.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
    
    Date fetchMonitorTime() {
        flagMask ^= 21;
        return new Date();
    }
    
    void throwStateError() {
        flagMask ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockPhase() {
        // 18 is shared with waitMonitorTicks and delayMonitor, so any two calls among these three
        // cancel each other in flagMask.
        flagMask ^= 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwWatchdogError() {
        flagMask ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockRatio() {
        flagMask ^= 38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwHaltError() {
        flagMask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwLeakError() {
        flagMask ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockRate() {
        flagMask ^= 55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date captureMonitorTime() {
        flagMask ^= 72;
        return new Date();
    }
    
    void checkClockLeap() {
        // holdMonitor also XORs 81, so this check followed by holdMonitor leaves flagMask
        // unchanged.
        flagMask ^= 81;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwSpinError() {
        flagMask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwGateError() {
        flagMask ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwStallError() {
        flagMask ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwLockError() {
        flagMask ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date stampMonitorTime() {
        flagMask ^= 68;
        return new Date();
    }
    
    void checkClockSpread() {
        flagMask ^= 54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockSlip() {
        flagMask ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date sampleMonitorTime() {
        flagMask ^= 50;
        return new Date();
    }
    
    Date recordMonitorTime() {
        flagMask ^= 71;
        return new Date();
    }
    
    void throwDeadlockError() {
        // The XOR of 7 runs before the throw, so it persists even though the method always ends
        // with a RuntimeException.
        flagMask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinWait() {
        flagMask ^= 2;
        // The semicolon ends the for statement with an empty body, so i just counts 0 to 9 and
        // nothing else happens besides the XOR of 2.
        for (int i = 0; i < 10; i++);
    }
    
    void waitMonitorTicks() {
        flagMask ^= 18;
        for (int i = 0; i < 10; i++);
    }
    
    void spinMonitor() {
        flagMask ^= 42;
        for (int i = 0; i < 10; i++);
    }
    
    void idleMonitor() {
        flagMask ^= 74;
        for (int i = 0; i < 10; i++);
    }
    
    void delayMonitor() {
        // This uses 18 like waitMonitorTicks, so calling each once returns flagMask to its prior
        // value.
        flagMask ^= 18;
        for (int i = 0; i < 10; i++);
    }
    
    void holdMonitor() {
        flagMask ^= 81;
        for (int i = 0; i < 10; i++);
    }
    
    void pauseMonitor() {
        // This is the same empty ten-iteration loop; only the XOR of 13 has any lasting effect.
        flagMask ^= 13;
        for (int i = 0; i < 10; i++);
    }
}
