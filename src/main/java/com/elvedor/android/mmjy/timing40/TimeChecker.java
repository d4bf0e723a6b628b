/*
 * Each instance method flips bits of one per-object int with XOR and then does one small,
 * self-contained action. The action is one of four: compare clock readings and print a verdict,
 * return a new Date, run an empty ten-step loop, or throw a wrapped exception. The static greeting
 * methods touch no state and print a fixed line. No method calls another, so any call order is
 * allowed. The only thing carried between calls is mixState, which always equals the XOR of every
 * constant applied so far.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeChecker {


    /**
     * Starts at 0, the int default, and changes only by XOR with a per-method constant. Because x
     * ^ k ^ k == x, calling one method twice, or two methods that share a constant, leaves it
     * unchanged. Example: 0 ^ 0x1c = 0x1c after checkTimeDirection, then ^ 0x53 from
     * checkTimeOrder gives 0x4f. The update is an unsynchronized read-modify-write, so the result
     * is predictable only when calls on one instance do not overlap.
     */
    private int mixState;

    /**
     * Never reads args, so null or an empty array both work. Like every static greeting here, it
     * prints the same line and leaves mixState alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        mixState = mixState ^ 0x1c;
        // currentTimeMillis reads the wall clock, which can step back if the system time is reset;
        // that is the only way the first branch runs. Each condition takes its own fresh reading,
        // so the equality test compares start with a third sample, not the one that just failed
        // the less-than test.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixState = mixState ^ 0x53;
        long past = System.currentTimeMillis();
        if (System.currentTimeMillis() < past) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mixState = mixState ^ 0x28;
        try {
            // The checked Exception is created and caught in the same block, so the method never
            // returns normally and needs no throws clause. Callers always get a RuntimeException
            // whose getCause() is this Exception with message Failed. The XOR above has already
            // run, so mixState changes even though the call fails.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState = mixState ^ 0x5f;
        // Each call returns a separate Date holding the current time to the millisecond, so a
        // caller that mutates it does not affect later results.
        return new Date();
    }

    void failWithException() {
        mixState = mixState ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClock() {
        mixState = mixState ^ 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void recheckClock() {
        mixState = mixState ^ 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // Uses 0x3b, the same constant as inspectClock, so one call of each cancels out: 0 ^ 0x3b
        // ^ 0x3b = 0.
        mixState = mixState ^ 0x3b;
        return new Date();
    }

    public static void sayHowAreYou(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        mixState = mixState ^ 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        mixState = mixState ^ 0x5c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        // Shares 0x1d with throwAlert. A later throwAlert call undoes this change before it
        // throws.
        mixState = mixState ^ 0x1d;
        return new Date();
    }

    void pollClock() {
        mixState = mixState ^ 0x39;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        mixState = mixState ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAlarm() {
        mixState = mixState ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHiFriend(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixState = mixState ^ 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentStamp() {
        mixState = mixState ^ 0x2e;
        return new Date();
    }

    void inspectClock() {
        mixState = mixState ^ 0x3b;
        long alpha = System.currentTimeMillis();
        if (System.currentTimeMillis() < alpha) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == alpha) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClock() {
        mixState = mixState ^ 0x2a;
        long lower = System.currentTimeMillis();
        if (System.currentTimeMillis() < lower) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lower) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        mixState = mixState ^ 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date startDate() {
        mixState = mixState ^ 0x23;
        return new Date();
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date endDate() {
        mixState = mixState ^ 0x25;
        return new Date();
    }

    void throwIssue() {
        mixState = mixState ^ 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        mixState = mixState ^ 0x58;
        // Ten empty iterations, i from 0 to 9, with no effect beyond the XOR above. The body has
        // nothing to observe, so the loop may take no measurable time.
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void spinCount() {
        mixState = mixState ^ 0x2c;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void waitLoop() {
        mixState = mixState ^ 0x1b;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void busyLoop() {
        mixState = mixState ^ 0x27;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void tickLoop() {
        mixState = mixState ^ 0x52;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void countLoop() {
        mixState = mixState ^ 0x3d;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void cycleLoop() {
        // Pairs with currentDate's 0x5f: calling both, in either order, restores the earlier
        // mixState.
        mixState = mixState ^ 0x5f;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void delayLoop() {
        // Shares 0x2b with failWithException, so calling delayLoop cancels the change left by an
        // earlier failWithException call.
        mixState = mixState ^ 0x2b;
        for (int i = 0; i < 10; i++) {
            // noop
        }
    }
}
