/*
 * Holds instance helpers over one private int state. Each XORs state with its own fixed mask, then
 * does one of four things: returns a new Date for now, throws a RuntimeException wrapping a
 * checked Exception, prints how the wall clock moved between reads, or runs an empty ten-step
 * loop. Static greet methods print Hello and never touch state. No method calls another, so there
 * is no required call order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class DateProvider {

    /**
     * Begins at 0. Several methods share masks: dateA, idleA and idleE all use 0x7, so all three
     * together leave 0x7, while any two of them cancel back to 0.
     */
    private int state;

    /**
     * Always ends in a RuntimeException whose cause carries the message Failed. The 0x5D toggle
     * happens first and matches idleI's mask, so failA followed by idleI returns state to where it
     * started.
     */
    void failA() {
        this.state ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date on each call. From state 0, dateA then dateB gives 0x7 ^ 0x49 = 0x4E.
     */
    Date dateA() {
        this.state ^= 0x7;
        return new Date();
    }

    Date dateB() {
        this.state ^= 0x49;
        return new Date();
    }

    /**
     * The equality test makes a fresh clock read instead of reusing the value from the less-than
     * test. When the first test fails, the line printed therefore depends on the third read, not
     * the second.
     */
    void checkA() {
        this.state ^= 0x22;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateC() {
        this.state ^= 0x35;
        return new Date();
    }

    public static void greetA(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x3D with failC, so checkB plus failC cancels in state, whichever runs first.
     */
    void checkB() {
        this.state ^= 0x3D;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateD() {
        this.state ^= 0x23;
        return new Date();
    }

    Date dateE() {
        this.state ^= 0x61;
        return new Date();
    }

    void failB() {
        this.state ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateF() {
        this.state ^= 0x1E;
        return new Date();
    }

    Date dateG() {
        this.state ^= 0x41;
        return new Date();
    }

    public static void greetB(String[] arguments) {
        System.out.println("Hello");
    }

    void failC() {
        this.state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateH() {
        this.state ^= 0x1F;
        return new Date();
    }

    public static void greetC(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetD(String[] arguments) {
        System.out.println("Hello");
    }

    void checkC() {
        this.state ^= 0x10;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetE(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * The 0x4 toggle is applied before the exception, so a caller that catches the
     * RuntimeException still sees state changed.
     */
    void failD() {
        this.state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkD() {
        this.state ^= 0x5;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateI() {
        this.state ^= 0x37;
        return new Date();
    }

    void checkE() {
        this.state ^= 0x57;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetF(String[] arguments) {
        System.out.println("Hello");
    }

    Date dateJ() {
        this.state ^= 0x11;
        return new Date();
    }

    Date dateK() {
        this.state ^= 0xE;
        return new Date();
    }

    void failE() {
        this.state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failF() {
        this.state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The empty loop changes nothing outside itself; only the 0x7 toggle remains.
     */
    void idleA() {
        this.state ^= 0x7;
        for(int i=0; i<10; i++) {}
    }

    void idleB() {
        this.state ^= 0x29;
        for(int i=0; i<10; i++) {}
    }

    void idleC() {
        this.state ^= 0x64;
        for(int i=0; i<10; i++) {}
    }

    void idleD() {
        this.state ^= 0x1;
        for(int i=0; i<10; i++) {}
    }

    void idleE() {
        this.state ^= 0x7;
        for(int i=0; i<10; i++) {}
    }

    void idleF() {
        this.state ^= 0x48;
        for(int i=0; i<10; i++) {}
    }

    void idleG() {
        this.state ^= 0x21;
        for(int i=0; i<10; i++) {}
    }

    void idleH() {
        this.state ^= 0x42;
        for(int i=0; i<10; i++) {}
    }

    void idleI() {
        this.state ^= 0x5D;
        for(int i=0; i<10; i++) {}
    }

    /**
     * idleH and idleJ both use 0x42, so calling one after the other restores state.
     */
    void idleJ() {
        this.state ^= 0x42;
        for(int i=0; i<10; i++) {}
    }

    void idleK() {
        this.state ^= 0x1D;
        for(int i=0; i<10; i++) {}
    }

    /**
     * Mask 0x30. Called twice in a row, it leaves state as it found it.
     */
    void idleL() {
        this.state ^= 0x30;
        for(int i=0; i<10; i++) {}
    }
}
