/*
 * Each instance method flips bits of the private state field with its own fixed XOR constant and
 * then does one small action: it returns the current Date, compares wall-clock readings and prints
 * a message, throws a wrapped exception, or runs an empty ten-step loop. The static printHello
 * methods leave state alone and only print "Hello". No method reads state or calls another. The
 * only thing calls share is the running XOR value, and that depends on how often each constant was
 * applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeUtils {
    /**
     * Starts at 0 in each new instance. Because x ^ c ^ c == x, two calls of one method, or of two
     * methods with the same constant, cancel each other out.
     */
    private int state;



    /**
     * Returns a Date for the moment of the call. From state 0, one call leaves 0x3f and a second
     * call restores 0.
     */
    Date now1() {
        state ^= 0x3f;
        return new Date();
    }

    Date now2() {
        state ^= 0x38;
        return new Date();
    }

    Date now3() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * Shares 0x2d with checkClock7, so calling now4 and then checkClock7 from state 0 ends back at
     * 0.
     */
    Date now4() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Saves one wall-clock reading and then compares later readings against it to choose one of
     * three messages.
     */
    void checkClock1() {
        state ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests compare the saved reading
        // against two different later readings. A read that equals the saved one at the first test
        // can be a millisecond larger by the second test and land in the forward branch. The "less
        // than" branch needs the system clock to be set back between reads.
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * From state 0x3f (after now1), the 0x7 flip gives 0x38, which now2 would then clear to 0.
     */
    void checkClock2() {
        state ^= 0x7;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        state ^= 0x24;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The 0x13 constant matches spin5, so running both leaves state unchanged.
     */
    void checkClock4() {
        state ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock5() {
        state ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock6() {
        state ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock7() {
        state ^= 0x2d;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Being static, it needs no instance and does not change state. It ignores args, which may
     * even be null.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The 0x5a flip happens before the throw, so it persists even though the call never returns
     * normally.
     */
    void failAndWrap1() {
        state ^= 0x5a;
        try{
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause. The wrapper's message is the
            // cause's toString, "java.lang.Exception: Failed".
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap2() {
        state ^= 0x5d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap3() {
        state ^= 0x36;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The 0x57 constant matches spin1, so failAndWrap4 followed by spin1 restores state even
     * though failAndWrap4 exits by exception.
     */
    void failAndWrap4() {
        state ^= 0x57;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap5() {
        state ^= 0x6;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap6() {
        state ^= 0x5c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap7() {
        state ^= 0x46;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap8() {
        state ^= 0xd;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * From state 0x3f after now1, the 0x3e flip leaves 0x01.
     */
    Date now5() {
        state ^= 0x3e;
        return new Date();
    }

    Date now6() {
        state ^= 0xd;
        return new Date();
    }

    Date now7() {
        state ^= 0x49;
        return new Date();
    }

    Date now8() {
        state ^= 0x53;
        return new Date();
    }

    Date now9() {
        state ^= 0x18;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the state flip is the method's only lasting
     * effect.
     */
    void spin1() {
        state ^= 0x57;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin2() {
        state ^= 0x2b;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin3() {
        state ^= 0x40;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin4() {
        state ^= 0x12;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin5() {
        state ^= 0x13;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin6() {
        state ^= 0x4c;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin7() {
        state ^= 0x36;
        for(int i=0; i< 10; i++) {
        }
    }

    /**
     * spin8 and spin10 both flip 0x20 and so cancel each other.
     */
    void spin8() {
        state ^= 0x20;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin9() {
        state ^= 0x23;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin10() {
        state ^= 0x20;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin11() {
        state ^= 0x41;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin12() {
        state ^= 0x10;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin13() {
        state ^= 0x3;
        for(int i=0; i< 10; i++) {
        }
    }
}
