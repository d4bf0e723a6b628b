/*
 * The private state field here takes a fixed XOR constant from every instance method, and each
 * method then does one fixed action. It samples System.currentTimeMillis three times and prints
 * which way the clock moved, throws a RuntimeException wrapping a checked Exception, returns a
 * fresh Date, or runs a ten-step empty loop. Static sayHello variants print a greeting and never
 * see state. Because XOR is order-independent and self-cancelling, state after any series of calls
 * is just the XOR of the masks used an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeSampler {
    /**
     * Initially 0. The only writes are XOR toggles from the instance methods, and nothing in this
     * class reads it back.
     */
    private int state;

    /**
     * Its mask 0xe is the same as throwWrapped7's, so calling both returns state to its prior
     * value. Each call still ends by throwing RuntimeException.
     */
    void throwWrapped() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With t1 = 5000, a second read of 5002 rules out going backward, and a third read of 5003
     * fails the equality test, so the forward message prints. Each comparison calls the clock
     * again rather than reusing one sample.
     */
    void checkTimeOrder() {
        state ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate and currentDate2 both XOR 0x9, so calling both leaves state unchanged, while
     * each still returns its own new Date.
     */
    Date currentDate() {
        state ^= 0x9;
        return new Date();
    }

    /**
     * The clock has millisecond resolution, so reads taken back to back often fall in the same
     * millisecond. The "stood still" message therefore prints whenever the third read equals t1,
     * which is common.
     */
    void checkTimeOrder2() {
        state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x9;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x2f;
        return new Date();
    }

    void checkTimeOrder3() {
        state ^= 0x3a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder4() {
        state ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any caller must be ready for a RuntimeException. Its getCause() returns the Exception
     * carrying the message "Failed". The mask 0xc is applied before the throw and stays in state.
     */
    void throwWrapped3() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x52 combines with what came before. If state holds 0x09 after currentDate, this call
     * leaves 0x09 ^ 0x52 = 0x5b.
     */
    Date currentDate4() {
        state ^= 0x52;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x26;
        return new Date();
    }

    void checkTimeOrder5() {
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder6() {
        state ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder7() {
        state ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder8() {
        state ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Updates to state are a plain read, XOR and write with no locking. Calls from several threads
     * must be serialized by the caller if the final value is to reflect every toggle.
     */
    void checkTimeOrder9() {
        state ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder10() {
        state ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x33 with throwWrapped2, so one call of each cancels out in state, whichever
     * order they run in.
     */
    Date currentDate6() {
        state ^= 0x33;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * x takes the values 0 through 9 inside the loop and exits at 10. Nothing depends on it
     * afterward.
     */
    void spinLoop() {
        state ^= 0x51;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop2() {
        state ^= 0x30;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop3() {
        state ^= 0x34;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop4() {
        state ^= 0x26;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop5() {
        state ^= 0x2;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop6() {
        state ^= 0x3e;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop7() {
        state ^= 0x48;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop8() {
        state ^= 0x32;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop9() {
        state ^= 0x44;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    void spinLoop10() {
        state ^= 0x21;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }

    /**
     * Last of the spin loops, with mask 0x2a. Applied twice, it leaves state as it was.
     */
    void spinLoop11() {
        state ^= 0x2a;
        int x = 0;
        for ( ; x < 10; ++x) {
        }
    }
}
