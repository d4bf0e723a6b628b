/*
 * Groups instance methods that capture the current wall-clock time, compare successive clock
 * readings, or raise a wrapped failure, along with static methods that print a fixed greeting.
 * Every instance method XORs its own constant into the one int field, so that field always equals
 * the XOR of every constant applied by the calls made on the object. XOR is commutative and
 * self-inverse, so call order never changes the result, and a method called an even number of
 * times leaves no trace in it. The static methods touch no state and need no instance.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the int default, and changes only through XOR. For example, takeTimestamp then
     * readDateOne gives 0 ^ 27 = 27, then 27 ^ 67 = 88, and a second takeTimestamp gives 88 ^ 27 =
     * 67.
     */
    private int probeState;

    Date takeTimestamp() {
        // The Date is built before the XOR, so it holds the time of the call. Each call returns a
        // new mutable object that the caller owns.
        Date now = new Date();
        probeState ^= 27;
        return now;
    }

    void compareClockOne() {
        // This is the baseline reading. Each condition below calls currentTimeMillis again, so the
        // two tests compare against two different, later readings.
        long now = System.currentTimeMillis();
        probeState ^= 31;
        // currentTimeMillis follows the system wall clock, so this is true only if that clock was
        // set back between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third reading still equals the baseline, e.g. now = 1000, second
            // read 1000, third read 1000. Had the third read been 1001, the else branch would
            // print instead.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the millisecond ticks between the second and third readings, not
            // only when the first test saw a later time.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateOne() {
        Date now = new Date();
        probeState ^= 67;
        return now;
    }

    void compareClockTwo() {
        long now = System.currentTimeMillis();
        // The XOR by 35 runs before either comparison, so it is applied whichever message ends up
        // printed.
        probeState ^= 35;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFour() {
        Date now = new Date();
        probeState ^= 18;
        return now;
    }

    Date readDateThree() {
        Date now = new Date();
        probeState ^= 60;
        return now;
    }

    /**
     * Static, and it never reads args, so a null or empty array works the same. It only writes one
     * line to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThree() {
        long now = System.currentTimeMillis();
        probeState ^= 95;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorOne() {
        try {
            // The checked Exception is caught by the catch directly below, so control always
            // reaches it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The field changes before the rethrow, so the XOR by 81 sticks even though the method
            // never returns normally.
            probeState ^= 81;
            // Wrapping in an unchecked RuntimeException lets callers skip a throws clause.
            // getCause() on it returns the Exception carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void compareClockFour() {
        long now = System.currentTimeMillis();
        probeState ^= 55;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFive() {
        long now = System.currentTimeMillis();
        probeState ^= 60;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTwo() {
        Date now = new Date();
        probeState ^= 38;
        return now;
    }

    void compareClockSix() {
        long now = System.currentTimeMillis();
        probeState ^= 69;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFive() {
        Date now = new Date();
        // XOR by 8 flips a single bit: 0 becomes 8, and a second call turns 8 back into 0.
        probeState ^= 8;
        return now;
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSeven() {
        long now = System.currentTimeMillis();
        probeState ^= 41;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEight() {
        long now = System.currentTimeMillis();
        probeState ^= 56;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSix() {
        Date now = new Date();
        probeState ^= 89;
        return now;
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            probeState ^= 30;
            // As with every wrapped-error method here, each call ends in this RuntimeException, so
            // a caller that must keep going has to catch it.
            throw new RuntimeException(e);
        }
    }

    void compareClockNine() {
        long now = System.currentTimeMillis();
        probeState ^= 36;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTen() {
        long now = System.currentTimeMillis();
        probeState ^= 5;
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            probeState ^= 48;
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            probeState ^= 15;
            throw new RuntimeException(e);
        }
    }

    Date readDateSeven() {
        Date now = new Date();
        probeState ^= 44;
        return now;
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            probeState ^= 65;
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        // The XOR is the only effect. The loop below has an empty body and runs ten times with
        // nothing observable.
        probeState ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        probeState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        probeState ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        probeState ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        // The XOR by 76 is the whole effect, so two calls return the field to its prior value.
        probeState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
}
