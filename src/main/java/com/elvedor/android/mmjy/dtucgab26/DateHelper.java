/*
 * Collects independent instance actions that each XOR a fixed mask into one private int and then
 * act. Each one returns a new Date, reports how the clock moved across reads, runs an empty
 * ten-pass loop, or throws an unchecked exception. Static methods print a greeting alongside them.
 * No method depends on another having run, and the field ends up as the XOR of every mask applied,
 * whatever the order.
 */
package com.elvedor.android.mmjy.dtucgab26;

import java.util.Date;

public class DateHelper {
    /**
     * Defaults to 0. Pairs with equal masks cancel: throwFailure23 and checkTime15 both use 0x60,
     * loop8 and loop14 both use 0x38, and loop33 and checkTime37 both use 0x5e.
     */
    private int state;
    /**
     * The static greetings here all behave the same: they ignore args, touch no instance data and
     * can run without an object.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The reads are separate calls, so the outcome is not a single measurement. With before =
     * 2000, a second read of 2000 and a third of 2000 print the standstill line, while a third
     * read of 2001 prints the forward line instead.
     */
    void checkTime3() {
        state ^= 0x29;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime4() {
        state ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a fresh Date each time; two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date currentDate7() {
        state ^= 0x40;
        return new Date();
    }
    /**
     * The loop counter stays local and the body is empty, so the call always ends after ten passes
     * with only 0x63 applied.
     */
    void loop6() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTime9() {
        state ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    void checkTime11() {
        state ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate12() {
        state ^= 0x18;
        return new Date();
    }
    Date currentDate13() {
        state ^= 0xb;
        return new Date();
    }
    void loop5() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTime15() {
        state ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop25() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Raising and catching the checked Exception in the same method lets it leave as a
     * RuntimeException, so the signature needs no throws clause. A caller that does not catch it
     * passes it further up.
     */
    void throwFailure16() {
        // Runs before the throw, so the field keeps 0x19 applied even though the call fails.
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }
    void checkTime18() {
        state ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime19() {
        state ^= 0x16;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Together with loop6's 0x63 it yields 0x38, the same net change as loop8 alone.
     */
    void throwFailure20() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop1() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure23() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure24() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate27() {
        state ^= 0x31;
        return new Date();
    }
    void throwFailure28() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime29() {
        state ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop33() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDate30() {
        state ^= 0x46;
        return new Date();
    }
    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Its 0x5 combined with checkTime36's 0x2 gives 0x7 from 0.
     */
    Date currentDate32() {
        state ^= 0x5;
        return new Date();
    }
    void loop8() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * With 0xa, this and currentDate13's 0xb together flip only the lowest bit, 0x1.
     */
    void throwFailure34() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure35() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime36() {
        state ^= 0x2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime37() {
        state ^= 0x5e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints one line to standard output on every call, whichever branch is taken. Nothing is
     * returned, so the verdict is visible only in the output.
     */
    void checkTime38() {
        state ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0x30 followed by loop21's 0x28 gives 0x18, the same net change as currentDate12 alone.
     */
    Date currentDate39() {
        state ^= 0x30;
        return new Date();
    }
    void loop21() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Cancels loop8's change, since both apply 0x38; calling loop8 then loop14 from any value
     * returns that value.
     */
    void loop14() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
