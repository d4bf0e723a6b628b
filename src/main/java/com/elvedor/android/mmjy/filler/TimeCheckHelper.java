/*
 * Holds the same helpers as the activity, without any Android or agent dependency: methods that
 * XOR a private int, then return the current Date, compare clock reads and print the outcome,
 * throw a wrapped exception, or spin an empty loop. The methods share only the state field.
 * Because XOR is its own inverse, state after any sequence of calls depends only on which
 * constants were applied an odd number of times, not on their order. No method requires another to
 * be called first, and the static greeting methods need no instance.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeCheckHelper {

    /**
     * Default 0; every instance method changes it by XOR alone. Example: getTimestamp3 and
     * getTimestamp6 both apply 0x24, so after both, state is unchanged.
     */
    private int state;

    /**
     * Touches no instance data and ignores args; it prints the same line every time.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built, so state changes even if the result is discarded.
     */
    Date getTimestamp1() {
        this.state ^= 0x49;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; callers that do not catch it will unwind.
     */
    void raiseFailure1() {
        this.state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * timestamp1 is one sample, and each condition takes a new sample. The "stood still" branch
     * needs the third read to equal the first, so a second read that ties and a third that has
     * moved still reach the last branch. A backwards result appears only if the system clock is
     * set back between reads.
     */
    void checkClock1() {
        this.state ^= 0x55;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        // Shares the constant 0x4c with checkClock9, so calling both toggles the same bits twice
        // and leaves state as it was.
        this.state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        this.state ^= 0x15;
        return new Date();
    }

    void raiseFailure3() {
        this.state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same sampling logic as checkClock1; printing goes to standard output and returns nothing.
     */
    void checkClock2() {
        this.state ^= 0x27;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp3() {
        this.state ^= 0x24;
        return new Date();
    }

    void checkClock3() {
        this.state ^= 0x4e;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp4() {
        this.state ^= 0x31;
        return new Date();
    }

    Date getTimestamp5() {
        this.state ^= 0x5f;
        return new Date();
    }

    Date getTimestamp6() {
        this.state ^= 0x24;
        return new Date();
    }

    /**
     * Worked case: starting from 0, this gives 0x07; a later getTimestamp4 gives 0x07 ^ 0x31 =
     * 0x36.
     */
    void checkClock4() {
        this.state ^= 0x07;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp7() {
        this.state ^= 0x48;
        return new Date();
    }

    void raiseFailure4() {
        this.state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        // 0x60 sets bits that no other constant in this class sets, so this call alone decides bit
        // 5 and bit 6 of state.
        this.state ^= 0x60;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        this.state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure6() {
        this.state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestamp8() {
        this.state ^= 0x4d;
        return new Date();
    }

    Date getTimestamp9() {
        this.state ^= 0x5e;
        return new Date();
    }

    Date getTimestamp10() {
        // Shares 0x4f with spinWait4, so the pair cancels regardless of call order.
        this.state ^= 0x4f;
        return new Date();
    }

    void checkClock6() {
        this.state ^= 0x28;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        this.state ^= 0x3e;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Numbered out of sequence among the clock checks but behaves like them; only the constant
     * 0x0d differs.
     */
    void checkClock10() {
        this.state ^= 0x0d;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        this.state ^= 0x4c;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        this.state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other checks, the printed line depends on timing between three reads, not on state.
     */
    void checkClock8() {
        this.state ^= 0x17;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        this.state ^= 0x16;
        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp11() {
        this.state ^= 0x3f;
        return new Date();
    }

    /**
     * Ten empty iterations with a local counter; the XOR is the only effect that lasts after the
     * call.
     */
    void spinWait1() {
        this.state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        this.state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        this.state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        this.state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        this.state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        this.state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other spin methods, the loop count is fixed at 10 and nothing depends on its
     * result.
     */
    void spinWait7() {
        this.state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
