/*
 * Supplies many interchangeable ways to get the current Date, plus wall-clock direction probes,
 * exception throwers, static greeting printers and empty loops. Each instance method first XORs a
 * constant into the per-instance checksum field and then does its fixed work. The methods share
 * nothing else and never call one another, so any call order gives the same output, and checksum
 * ends up as the XOR of the constants of methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DateSampler3 {

    /**
     * Changed only by XOR, so order does not matter. getCurrentDate then fetchCurrentDate gives 57
     * ^ 97 = 88, and the reverse order also gives 88.
     */
    private int checksum = 0;

    Date getCurrentDate() {
        checksum ^= 57;
        // Each call returns a fresh Date set to the current millisecond, so two calls in the same
        // millisecond give equal but separate objects.
        return new Date();
    }

    /**
     * Static and takes no part in checksum. The array argument is ignored, so any value, null
     * included, prints the same line.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentDate() {
        checksum ^= 97;
        return new Date();
    }

    void raiseFailure() {
        // Toggled before the throw, so a caller that catches the exception still sees the changed
        // checksum.
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets this method throw without a throws clause. The
            // original exception, message "Failed", is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrentDate() {
        checksum ^= 77;
        return new Date();
    }

    Date stampNow() {
        checksum ^= 46;
        return new Date();
    }

    void throwFailure() {
        // 25 is also obtainCurrentDate's constant, so a throwFailure call and an obtainCurrentDate
        // call cancel in checksum.
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleCurrentDate() {
        // 45 is shared with forceFailure, so a call to each leaves checksum unchanged.
        checksum ^= 45;
        return new Date();
    }

    Date peekCurrentDate() {
        checksum ^= 74;
        return new Date();
    }

    Date obtainCurrentDate() {
        checksum ^= 25;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkStamp() {
        checksum ^= 89;
        // The two reads are compared only to detect a backward step of the wall clock.
        long b1 = System.currentTimeMillis();
        long b2 = System.currentTimeMillis();

        if (b2 < b1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == b1) {
            // Reached when a third read still equals b1: b1 = b2 = 500 with a third read of 500
            // prints this, while a third read of 501 prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDirection() {
        // 52 matches pauseLoop's constant, so the two cancel.
        checksum ^= 52;
        long q1 = System.currentTimeMillis();
        long q2 = System.currentTimeMillis();

        if (q2 < q1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == q1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date loadCurrentDate() {
        checksum ^= 43;
        return new Date();
    }

    void inspectClockDirection() {
        // 37 is used by four methods here (inspectClockDirection, probeClockDirection,
        // pollCurrentDate, stallLoop). An even number of those calls leaves checksum as it was,
        // and an odd number leaves a net 37.
        checksum ^= 37;
        long f1 = System.currentTimeMillis();
        long f2 = System.currentTimeMillis();

        if (f2 < f1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == f1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDirection() {
        checksum ^= 37;
        long e1 = System.currentTimeMillis();
        long e2 = System.currentTimeMillis();

        if (e2 < e1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == e1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date pollCurrentDate() {
        checksum ^= 37;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockDirection() {
        checksum ^= 28;
        long g1 = System.currentTimeMillis();
        long g2 = System.currentTimeMillis();

        if (g2 < g1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == g1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockDirection() {
        checksum ^= 88;
        long p1 = System.currentTimeMillis();
        long p2 = System.currentTimeMillis();

        if (p2 < p1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDirection() {
        checksum ^= 23;
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();

        if (a2 < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabCurrentDate() {
        checksum ^= 96;
        return new Date();
    }

    void examineClockDirection() {
        checksum ^= 12;
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();

        if (l2 < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        // Throws on every call, so code after a call to triggerFailure runs only in a surrounding
        // catch or finally.
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date acquireCurrentDate() {
        // acquireCurrentDate and collectCurrentDate both use 71, so calling them in turn leaves
        // checksum where it started.
        checksum ^= 71;
        return new Date();
    }

    Date collectCurrentDate() {
        checksum ^= 71;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void induceFailure() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        checksum ^= 95;
        // Ten empty iterations with nothing read from i, so the method's only effect is the XOR.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 37;
        // Last of the four 37 toggles; with the other three it cancels out in pairs.
        for (int i = 0; i < 10; i++) {
        }
    }
}
