/*
 * Gives each instance a private int that every non-static method XORs with its own constant on
 * entry, then performs unrelated fixed work. Clock methods read System.currentTimeMillis up to
 * three times and print whether the later readings were earlier, equal or later. Timestamp methods
 * return a new Date, loop methods spin ten empty iterations, and failure methods always throw a
 * RuntimeException wrapping a checked Exception. No method reads the field, so the only shared
 * state is that XOR accumulation and any call order gives the same final value. The static
 * greeting methods stand apart and just print.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/*
 * Filler methods that toggle a state field and run trivial clock,
 * date, exception and loop code.
 */
public class DateProbe4 {
    /**
     * Starts at 0. For example, checkClockC takes it to 0x32, and a second checkClockC restores 0.
     */
    private int state;

    void checkClockC() {
        state ^= 0x32;
        long mark = System.currentTimeMillis();
        // Reaching this branch needs the wall clock to step back between readings, for example
        // through a system time adjustment.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        state ^= 0x22;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampB() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * 0x11 is also the constant in checkClockO, so those two checks cancel each other's effect on
     * the field.
     */
    void checkClockD() {
        state ^= 0x11;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x35 with getTimestampF, so fetching one timestamp from each leaves the field as
     * before.
     */
    Date getTimestampA() {
        state ^= 0x35;
        return new Date();
    }

    void checkClockB() {
        state ^= 0x1f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopF() {
        state ^= 0x16;
        // Ten passes with nothing in the body; the toggle above is the method's only effect.
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopE() {
        state ^= 0x09;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * 0x5c is also used by raiseFailureA. Because both throw after toggling, a caller that catches
     * each call still finds the two changes cancelled.
     */
    void raiseFailureF() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the original Exception as its cause, so the "Failed"
            // message is reached through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockE() {
        state ^= 0x33;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampD() {
        state ^= 0x5b;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it shares nothing with instances; args is unused and may be null.
     */
    public static void sayHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampF() {
        state ^= 0x35;
        return new Date();
    }

    void checkClockH() {
        state ^= 0x5a;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() {
        state ^= 0x21;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * 0x09 is used by four methods here: raiseFailureH, raiseFailureB, spinLoopE and checkClockI.
     * An even total of calls among them leaves those bits clear, and calling any three leaves 0x09
     * applied.
     */
    void raiseFailureH() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x03 matches checkClockA, so that check followed by this getter restores the field.
     */
    Date getTimestampE() {
        state ^= 0x03;
        return new Date();
    }

    void raiseFailureA() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockF() {
        state ^= 0x14;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        state ^= 0x45;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * The Date is made after the toggle, so the returned time is never earlier than that update.
     */
    Date getTimestampH() {
        state ^= 0x4e;
        return new Date();
    }

    void raiseFailureB() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampC() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * Another 0x09 user. With raiseFailureH already run, the field goes from 0x09 back to 0 here.
     */
    void checkClockI() {
        state ^= 0x09;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockL() {
        state ^= 0x1a;
        long mark = System.currentTimeMillis();
        // As in the other clock checks, up to three separate clock calls decide which of the three
        // lines is printed.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureG() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureC() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x53 sets four low bits of the field at once; no other method in this class undoes it alone.
     */
    void checkClockK() {
        state ^= 0x53;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureD() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x02 flips only a single bit, so this method toggles one bit of the field on each call.
     */
    void checkClockM() {
        state ^= 0x02;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        state ^= 0x59;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0, this call gives 0x28, and a second call brings the field back to 0.
     */
    void checkClockN() {
        state ^= 0x28;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() {
        state ^= 0x18;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void checkClockA() {
        state ^= 0x03;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureE() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pairs with checkClockD through the shared 0x11.
     */
    void checkClockO() {
        state ^= 0x11;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x04 is a single-bit constant, so each call flips one bit of the field and two calls undo
     * it.
     */
    void spinLoopD() {
        state ^= 0x04;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * Returns a new Date. With getTimestampA run first, the field goes from 0x35 to 0x7c.
     */
    Date getTimestampG() {
        state ^= 0x49;
        return new Date();
    }
}
