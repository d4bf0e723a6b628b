/*
 * Every instance method XORs the private int state with its own fixed constant and then does one
 * small job: it returns a new Date, prints how two clock readings compare, throws a wrapped
 * exception, or runs an empty counting loop. The static sayHello methods print Hello and cannot
 * reach state. No shown method reads state back, and no method needs another to be called first.
 * Because XOR can be reordered and undone, two methods that use the same constant cancel each
 * other's effect on state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only through XOR. Every constant in this class is below 128, so
     * state always stays in 0 to 127. Applying one constant twice undoes it, for example 0 ^ 19 =
     * 19 and then 19 ^ 19 = 0.
     */
    private int state = 0;

    /**
     * Toggles state with 19 and then returns a new Date set to the current time, so each call
     * yields a separate object.
     */
    Date currentDate0() {
        state ^= 19;
        return new Date();
    }

    void checkClock1() {
        state ^= 95;
        // Takes one reading. Each following condition calls currentTimeMillis again, so the < test
        // and the == test each compare before against a different, later reading.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // currentTimeMillis follows the system wall clock, which can be set back, so a later
            // reading can be smaller than before.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the later reading falls within the same millisecond as before, which is
            // common because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            // Reached only when the first later reading was not smaller than before and the second
            // was not equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Being static, this method cannot touch state. args is never read, so a null or empty array
     * behaves the same as any other.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 57;
        return new Date();
    }

    Date currentDate5() {
        // Uses the same constant 76 as currentDate19, so calling both methods in either order
        // leaves state as it was.
        state ^= 76;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        // The XOR runs before the throw, so the change to state stays even though this method
        // always ends in an exception.
        state ^= 83;
        try {
            // The checked Exception is caught at once and wrapped. Callers receive an unchecked
            // RuntimeException whose cause is this Exception with message Failed, and the method
            // never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 14;
        return new Date();
    }

    Date currentDate9() {
        state ^= 21;
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped12() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped13() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state ^= 23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped16() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock17() {
        state ^= 34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped18() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        state ^= 76;
        return new Date();
    }

    Date currentDate20() {
        // 9 is 0b1001, so this call flips bits 0 and 3 of state, for example 6 becomes 15.
        state ^= 9;
        return new Date();
    }

    void checkClock21() {
        state ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock22() {
        state ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        state ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate26() {
        state ^= 11;
        return new Date();
    }

    void checkClock27() {
        state ^= 96;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate29() {
        state ^= 63;
        return new Date();
    }

    void throwWrapped30() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped31() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped32() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock33() {
        state ^= 91;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop34() {
        state ^= 52;
        // The loop body is empty and i is local. After ten passes, with i running from 0 to 9,
        // only the XOR above has any lasting effect.
        for(int i = 0; i < 10; i++);
    }

    void loop35() {
        state ^= 47;
        for(int i = 0; i < 10; i++);
    }

    void loop36() {
        state ^= 2;
        for(int i = 0; i < 10; i++);
    }

    void loop37() {
        state ^= 6;
        for(int i = 0; i < 10; i++);
    }

    void loop38() {
        state ^= 41;
        for(int i = 0; i < 10; i++);
    }

    void loop39() {
        // 42 is also used by checkClock3, so on a new object, calling checkClock3 and then loop39
        // gives 42 ^ 42 = 0.
        state ^= 42;
        for(int i = 0; i < 10; i++);
    }

}
