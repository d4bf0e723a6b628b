/*
 * Holds one private int that every instance method flips with its own XOR mask before doing one
 * small fixed action: throwing a wrapped exception, running an empty ten-pass loop, comparing
 * clock readings and printing a verdict, or returning the current Date. XOR undoes itself and
 * gives the same result in any order, so the field's value depends only on which masks were
 * applied an odd number of times. The static sayHello methods never touch the instance. No method
 * needs another to have run first.
 */
package com.elvedor.android.mmjy.dhybtt19;

import java.util.Date;

public class StateMachineOne {

    /**
     * Starts at 0 as an int field default and is only ever changed through ^=. For example,
     * raiseFailure0 and then raiseFailure2 both apply 0x1, so the field ends where it began.
     */
    private int state;

    void raiseFailure0() {
        // The toggle runs before the throw, so the flipped bit stays set even though the method
        // never returns normally: state 0 becomes 1.
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause. Callers
            // always receive a RuntimeException whose cause is the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so a null or empty array makes no difference. It only prints Hello and a
     * line separator to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure2() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        // Mask 0x20 is also used by idleLoop26, so calling both leaves state unchanged.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop6() {
        state ^= 0x2c;
        // 0xa gives ten passes, i from 0 to 9, over an empty body, so the toggle of 0x2c above is
        // the method's only lasting effect.
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure7() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure11() {
        // Shares mask 0x55 with checkClock27, so one call of each cancels out.
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop12() {
        state ^= 0x45;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop13() {
        state ^= 0x3;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure14() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop15() {
        state ^= 0x9;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure17() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void checkClock19() {
        state ^= 0x36;
        // The first reading becomes the reference. Each comparison below makes a fresh
        // System.currentTimeMillis() call instead of reusing one value.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later reading is smaller only if the
        // system time is set back between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third reading, not the one compared above. With readings 1000, 1000 and
            // 1001, the first test fails, this one fails too, and the forward message prints.
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop21() {
        state ^= 0x12;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void checkClock22() {
        state ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoop23() {
        state ^= 0x3e;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop25() {
        state ^= 0x3f;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void idleLoop26() {
        state ^= 0x20;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void checkClock27() {
        state ^= 0x55;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailure28() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure29() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop30() {
        state ^= 0xe;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop32() {
        state ^= 0x1a;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void raiseFailure33() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate34() {
        // Toggles 0x16 and then builds a new Date holding the construction time, so each call
        // returns a distinct object.
        state ^= 0x16;
        return new Date();
    }

    void raiseFailure35() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop38() {
        state ^= 0x22;
        for (int i = 0;  i < 0xa;  i++) {
        }
    }

    void checkClock39() {
        // The same three-read comparison as the other clock checks, here paired with mask 0x3a.
        state ^= 0x3a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis()==currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

}
