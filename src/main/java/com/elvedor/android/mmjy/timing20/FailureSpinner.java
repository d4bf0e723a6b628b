/*
 * Mixes the same kinds of probes as the clock classes: methods that throw a wrapped failure,
 * compare successive wall-clock readings, return fresh Date objects, or loop ten times. It also
 * has static methods that print Hello. Each instance method XORs its own constant into state
 * before doing its work, so even the throwing methods leave state changed. Because XOR is
 * order-free, the methods can be called in any order and give the same final state for the same
 * set of calls.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FailureSpinner {
    /**
     * Defaults to 0 and changes only by XOR with constants up to 100, so it always stays within
     * 0..127. Example: raiseFailure then raiseFailureOnce gives 55, then 55^40 = 31.
     */
    private int state;

    /**
     * Never returns normally. The checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers see an unchecked exception whose cause has the message Failed,
     * and no throws clause is needed.
     */
    void raiseFailure() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date for the moment of the call, accurate to the millisecond, and gives each
     * caller its own object.
     */
    Date currentDateLater() {
        state ^= 89;
        return new Date();
    }

    /**
     * Constant 16 matches currentDateCached's, so calling both returns state to its previous
     * value.
     */
    Date currentDateStamp() {
        state ^= 16;
        return new Date();
    }

    /**
     * Static, so it has no access to state. It prints Hello and ignores args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 48;
        return new Date();
    }

    /**
     * Reads the clock into sync, then each comparison takes a fresh reading. Trace: sync is 2000,
     * the first recheck is 2000 so it is not less, and the second recheck is 2000 so it is equal,
     * and the stood-still message prints. Because currentTimeMillis follows system time, a clock
     * set back between calls reaches the first branch.
     */
    void checkClockSkew() {
        state ^= 82;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 40 matches checkClockStep's, so one call to each cancels out in state.
     */
    void raiseFailureOnce() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureLater() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 50 matches currentDateSnapshot's: 0^50^50 = 0.
     */
    void raiseFailureLast() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureNow() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 1 flips only the lowest bit of state, so each call toggles state between even
     * and odd.
     */
    void checkClockJitter() {
        state ^= 1;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 40;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureLoop() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSoon() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSnapshot() {
        state ^= 50;
        return new Date();
    }

    Date currentDateNow() {
        state ^= 23;
        return new Date();
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        state ^= 61;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 44;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 82 matches checkClockSkew's, so the pair restores state.
     */
    Date currentDateFresh() {
        state ^= 82;
        return new Date();
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        state ^= 78;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureSecond() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateCached() {
        state ^= 16;
        return new Date();
    }

    Date currentDateLast() {
        state ^= 57;
        return new Date();
    }

    void checkClockLag() {
        state ^= 8;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same wrap-and-throw path as raiseFailure. The XOR with 67 is kept because it
     * runs before the exception is thrown.
     */
    void raiseFailureThird() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSoon() {
        state ^= 64;
        return new Date();
    }

    void checkClockLead() {
        state ^= 6;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateWindow() {
        state ^= 51;
        return new Date();
    }

    void checkClockWindow() {
        state ^= 19;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs i from 0 to 10 in ten single steps. It produces no result or output, and only state
     * changes.
     */
    void spinBriefly() {
        state ^= 53;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinShort() {
        state ^= 66;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinMedium() {
        state ^= 44;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinLong() {
        state ^= 30;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinTen() {
        state ^= 37;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinQuick() {
        state ^= 10;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * The final loop method. Its XOR with 74 is the only effect that lasts after it returns.
     */
    void spinSlow() {
        state ^= 74;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
