/*
 * Helper class whose instance methods each XOR a fixed constant into a shared int and then do one
 * self-contained thing: return a new Date for the current time, print how a fresh clock reading
 * compares with an earlier one, throw an unchecked exception, or spin through an empty loop. The
 * static printHello methods ignore their argument and never touch the field. Nothing calls
 * anything else and there is no required order. The only shared state is the field, and because
 * XOR is commutative and self-inverse its final value depends only on which constants were applied
 * an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockHelper {

    // Toggled by the filler methods below; never read.
    private int mixState;

    /**
     * Starting from the default 0 this leaves 0x10; the returned Date holds the current time to
     * the millisecond and is a new object on each call.
     */
    Date currentDate1() {
        mixState ^= 0x10;
        return new Date();
    }

    /**
     * The second and third readings come from separate calls in the if and else-if tests, so a
     * tick between them skips both tests and prints the forward-moving message.
     */
    void checkClockMonotonic1() {
        mixState ^= 0x62;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. Worked value: from 0, calling this method and then throwWrappedFailure2,
     * catching each exception, leaves 0x4b ^ 0x3a = 0x71, because the XOR runs before the throw.
     */
    void throwWrappedFailure1() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so the message Failed is still
            // reachable through getCause on the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument is never read, so passing null is fine; the only effect is one line on standard
     * output.
     */
    public static void printHello1(String[] strings) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixState ^= 0x47;
        return new Date();
    }

    public static void printHello2(String[] strings) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixState ^= 0x3b;
        return new Date();
    }

    void checkClockMonotonic2() {
        // throwWrappedFailure8 also XORs 1, so calling both once leaves the low bit, and the whole
        // field, as it was.
        mixState ^= 1;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date each time means callers may change the result freely; the XOR with 0x13 is the
     * only change to this object.
     */
    Date currentDate4() {
        mixState ^= 0x13;
        return new Date();
    }

    void throwWrappedFailure6() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 0x42;
        return new Date();
    }

    public static void printHello3(String[] strings) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * One call prints exactly one message; backward time needs a wall-clock adjustment between the
     * readings, since reading order alone cannot produce it.
     */
    void checkClockMonotonic3() {
        mixState ^= 0x37;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mixState ^= 0x2a;
        return new Date();
    }

    void checkClockMonotonic4() {
        mixState ^= 0x35;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure8() {
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate11 applies the same 0x5e, so the pair cancels and mixState returns to its earlier
     * value.
     */
    Date currentDate8() {
        mixState ^= 0x5e;
        return new Date();
    }

    void checkClockMonotonic5() {
        mixState ^= 0x52;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        mixState ^= 0x4e;
        return new Date();
    }

    void checkClockMonotonic6() {
        mixState ^= 0x28;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockMonotonic8 uses the same constant 0x51, so running both clock checks once each
     * leaves mixState unchanged even though each prints a line.
     */
    void checkClockMonotonic7() {
        mixState ^= 0x51;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic8() {
        mixState ^= 0x51;
        final long currT = System.currentTimeMillis();
        if (System.currentTimeMillis() < currT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time like the other currentDate methods; only the XOR constant 0x5b
     * differs.
     */
    Date currentDate10() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void printHello5(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        mixState ^= 0x5e;
        return new Date();
    }

    Date currentDate12() {
        mixState ^= 0xc;
        return new Date();
    }

    public static void printHello7(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and its counter is local, so ten passes leave no trace; the XOR is
     * the method's only effect.
     */
    void spinLoop1() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Worked value: with mixState at 0x10 after currentDate1, this gives 0x10 ^ 7 = 0x17, and a
     * second call returns it to 0x10.
     */
    void spinLoop4() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final toggle, 0x4f. It runs before the loop, and nothing in this method can throw.
     */
    void spinLoop5() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
