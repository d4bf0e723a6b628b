/*
 * Keeps a private int salt that each instance method toggles with its own XOR constant. Each
 * method then throws, returns the current Date, compares clock readings and prints a message, or
 * runs an empty loop; the static greet methods just print "Hello". salt starts at 0 per instance
 * and is never returned or read, so calls affect only salt, standard output and the exceptions
 * thrown. Several methods share a constant, so their toggles cancel in pairs.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbeExtra {
    /**
     * Pairs that share a constant cancel: currentDate29 and currentDate30 (0x1f), checkClock31 and
     * currentDate15 (5), idleLoop6 and idleLoop39 (0x47). For example, currentDate29 takes salt
     * from 0 to 0x1f, and currentDate30 brings it back to 0.
     */
    private int salt;
    /**
     * The reference reading is taken once, but each test reads the clock again. With reference
     * 5000, later reads of 5000 then 5002 give the forward message, while reads of 5000 and 5000
     * give the stood-still message.
     */
    void checkClock0() {
        salt ^= 0x44;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException wrapping the checked Exception, so no caller ever
     * gets a normal return; salt is already toggled by then.
     */
    void failTask1() {
        salt ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        salt ^= 0x16;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        salt ^= 0x29;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does not read args and uses no instance, so it can be called with null or an empty array.
     */
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void failTask5() {
        salt ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask7() {
        salt ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x43 is also used by failTask32, so running both returns salt to its earlier value; the Date
     * returned holds the time at the call.
     */
    Date currentDate8() {
        salt ^= 0x43;
        return new Date();
    }

    void failTask9() {
        salt ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    public static void greet11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate12() {
        salt ^= 0x4a;
        return new Date();
    }

    void checkClock13() {
        salt ^= 0x60;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTask14() {
        salt ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        salt ^= 5;
        return new Date();
    }

    Date currentDate16() {
        salt ^= 3;
        return new Date();
    }

    public static void greet17(String[] args) {
        System.out.println("Hello");
    }

    void failTask18() {
        salt ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask19() {
        salt ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        salt ^= 0x3a;
        return new Date();
    }

    public static void greet21(String[] args) {
        System.out.println("Hello");
    }

    void failTask22() {
        salt ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask24() {
        salt ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask25() {
        salt ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet28(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate29() {
        salt ^= 0x1f;
        return new Date();
    }

    Date currentDate30() {
        salt ^= 0x1f;
        return new Date();
    }

    /**
     * Performs the same three-way clock check with constant 5; calling this and currentDate15 once
     * each leaves salt unchanged.
     */
    void checkClock31() {
        salt ^= 5;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTask32() {
        salt ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask33() {
        salt ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask34() {
        salt ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask36() {
        salt ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask37() {
        salt ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the throwing helpers; starting from salt 0, it leaves 0xf in salt before throwing.
     */
    void failTask38() {
        salt ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty ten-step loop changes nothing; only the XOR with 0x47 lasts, and idleLoop39 undoes
     * it.
     */
    void idleLoop6() {
        salt ^= 0x47;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop27() {
        salt ^= 0x40;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop23() {
        salt ^= 0x31;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop26() {
        salt ^= 0xa;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleLoop39() {
        salt ^= 0x47;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Toggles salt with 0x3e and runs the empty loop, so the method has no result beyond the
     * changed field.
     */
    void idleLoop35() {
        salt ^= 0x3e;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
