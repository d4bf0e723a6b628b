/*
 * Offers the same probe shapes as its sibling classes: Date factories, clock-ordering checks,
 * wrapped-exception throwers, empty counting loops and static "Hello" printers. Each instance
 * method XORs a fixed constant into the private state field before doing its work, so the field's
 * value is the XOR of the constants of every call made so far. Repeating a method, or pairing two
 * methods with equal constants, cancels out. The static printers stand apart and touch no instance
 * data.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockDriftProbe {

    // Toggled by the instance methods; never read.
    private int state;
    
    /**
     * Samples the clock into t1, then each branch condition takes a new sample rather than reusing
     * one. With t1 = 500, a second sample of 499 prints the backwards message. Second and third
     * samples of 500 print "stood still". Second 500 and third 501 print the forward message,
     * because the equal test saw the later sample.
     */
    void checkClock1() {
        state = state ^ 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        state = state ^ 0x3b;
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
     * Toggles 0x53 before constructing the Date. The returned object holds the time at
     * construction and is new on every call.
     */
    Date now1()  {
        state = state ^ 0x53;
        return new Date();
    }
    Date now2()  {
        state = state ^ 0x4e;
        return new Date();
    }
    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException so the method can omit
     * a throws clause, and getCause() still exposes the "Failed" exception. state has already
     * changed by 0x5a when it escapes.
     */
    void failWrapped1() {
        state = state ^ 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * args is never read, so passing null or an empty array prints the same "Hello".
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
        return;
    }
    void failWrapped2() {
        state = state ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet2(String[] args) {
        System.out.println("Hello");
        return;
    }
    void failWrapped3() {
        state = state ^ 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x10 with checkClock6. From 0, calling both returns state to 0.
     */
    void failWrapped4() {
        state = state ^ 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock3() {
        state = state ^ 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        state = state ^ 0x2a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date now3()  {
        state = state ^ 0x17;
        return new Date();
    }
    /**
     * Uses 0x40, the same constant as spin4, so those two calls cancel each other's toggle.
     */
    void checkClock5() {
        state = state ^ 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock6() {
        state = state ^ 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWrapped5() {
        state = state ^ 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet3(String[] args) {
        System.out.println("Hello");
        return;
    }
    Date now4()  {
        state = state ^ 0x38;
        return new Date();
    }
    public static void greet4(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet5(String[] args) {
        System.out.println("Hello");
        return;
    }
    public static void greet6(String[] args) {
        System.out.println("Hello");
        return;
    }
    /**
     * Uses 0x16, like checkClock8. One call of each, with this method's exception caught, restores
     * state.
     */
    void failWrapped6() {
        state = state ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWrapped7() {
        state = state ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Calling now5 then now6 from 0 gives 0x13 ^ 0x42 = 0x51.
     */
    Date now5()  {
        state = state ^ 0x13;
        return new Date();
    }
    Date now6()  {
        state = state ^ 0x42;
        return new Date();
    }
    Date now7()  {
        state = state ^ 0x3d;
        return new Date();
    }
    /**
     * The three reads are separate calls, so the outcome depends on how the millisecond value
     * moves between them. On a normal clock the equal branch is common, since back-to-back reads
     * often share a millisecond.
     */
    void checkClock7() {
        state = state ^ 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet7(String[] args) {
        System.out.println("Hello");
        return;
    }
    void checkClock8() {
        state = state ^ 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet8(String[] args) {
        System.out.println("Hello");
        return;
    }
    void failWrapped8() {
        state = state ^ 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 0x3c differs from now7's 0x3d only in bit 0, so calling both nets a flip of just the lowest
     * bit.
     */
    void failWrapped9() {
        state = state ^ 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The empty loop runs i from 0 to 9 and leaves nothing behind. The only effect is XOR-ing 0x1c
     * into state.
     */
    void spin1() {
        state = state ^ 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin2() {
        state = state ^ 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin3() {
        state = state ^ 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin4() {
        state = state ^ 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares 0x17 with now3, so the pair cancels: 0 -> 0x17 -> 0.
     */
    void spin5() {
        state = state ^ 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin6() {
        state = state ^ 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin7() {
        state = state ^ 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spin8() {
        // 0x2 flips only bit 1, so from 0 successive calls alternate state between 2 and 0.
        state = state ^ 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }
}
