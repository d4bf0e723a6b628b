/*
 * Collects instance helpers that each XOR the private int state with a fixed mask, then do one of
 * four things: compare successive wall-clock reads and print the outcome, always throw a
 * RuntimeException wrapping a checked Exception, return a new Date, or spin an empty ten-step
 * loop. Static greet methods print Hello and never touch state. The methods do not call each
 * other, so state, toggled by every instance method, is their only link, and any call order is
 * allowed.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class FailureTasks {

    /**
     * Starts at 0. Pairs sharing a mask cancel out: dateA and failH use 0x24, checkH and idleB use
     * 0x37, and failF and idleH use 0x4B.
     */
    private int state;

    /**
     * Takes a first reading, then compares it with a second read for going backwards and with a
     * third read for equality. If before is 500 and both later reads are 501, neither test holds
     * and the moving-forward line prints.
     */
    void checkA() {
        this.state ^= 0x54;
        long before = System.currentTimeMillis();
        // Reachable only if the wall clock moves backwards between reads, as currentTimeMillis is
        // not monotonic.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so no instance is needed and state is left alone; arguments are ignored and the
     * output is always Hello.
     */
    public static void greetA(String[] arguments) {
        System.out.println("Hello");
    }

    void checkB() {
        this.state ^= 0x3B;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetB(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never escapes as itself: it is wrapped, so callers catch
     * RuntimeException and find the original, with message Failed, through getCause(). The method
     * therefore never returns normally.
     */
    void failA() {
        this.state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetC(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetD(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetE(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * From state 0, dateA gives 0x24. A following failH toggles it back to 0 even though failH
     * throws.
     */
    Date dateA() {
        this.state ^= 0x24;
        return new Date();
    }

    public static void greetF(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetG(String[] arguments) {
        System.out.println("Hello");
    }

    void checkC() {
        this.state ^= 0x4D;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failB() {
        this.state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkD() {
        this.state ^= 0x55;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failC() {
        this.state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkE() {
        this.state ^= 0x60;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failD() {
        this.state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkF() {
        this.state ^= 0x56;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateB() {
        this.state ^= 0x5F;
        return new Date();
    }

    void checkG() {
        this.state ^= 0x3E;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetH(String[] arguments) {
        System.out.println("Hello");
    }

    void failE() {
        this.state ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateC() {
        this.state ^= 0x11;
        return new Date();
    }

    /**
     * Mask 0x37, shared with idleB, so checkH then idleB restores state while still printing one
     * line.
     */
    void checkH() {
        this.state ^= 0x37;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 0x4B toggle matches idleH. Because this method always throws, the caller must catch the
     * RuntimeException before idleH can undo it.
     */
    void failF() {
        this.state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failG() {
        this.state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetI(String[] arguments) {
        System.out.println("Hello");
    }

    void checkI() {
        this.state ^= 0x25;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle runs before the throw, so the state change survives the failed call.
     */
    void failH() {
        this.state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateD() {
        this.state ^= 0x4;
        return new Date();
    }

    void failI() {
        this.state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failJ() {
        this.state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * From state 0, idleA then idleB gives 0x7 ^ 0x37 = 0x30.
     */
    void idleA() {
        this.state ^= 0x7;
        for(int i=0; i<10; i++) {}
    }

    void idleB() {
        this.state ^= 0x37;
        for(int i=0; i<10; i++) {}
    }

    void idleC() {
        this.state ^= 0x1B;
        for(int i=0; i<10; i++) {}
    }

    void idleD() {
        this.state ^= 0x2B;
        for(int i=0; i<10; i++) {}
    }

    void idleE() {
        this.state ^= 0x41;
        for(int i=0; i<10; i++) {}
    }

    void idleF() {
        this.state ^= 0x20;
        for(int i=0; i<10; i++) {}
    }

    void idleG() {
        this.state ^= 0xE;
        for(int i=0; i<10; i++) {}
    }

    /**
     * Cancels failF's 0x4B toggle. Like every idle helper, it always completes and changes nothing
     * but state.
     */
    void idleH() {
        this.state ^= 0x4B;
        for(int i=0; i<10; i++) {}
    }
}
