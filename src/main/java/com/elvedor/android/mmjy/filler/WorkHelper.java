/*
 * Only private state is kept. Each instance method XORs it with a fixed constant before doing one
 * fixed action: creating a Date for the current time, printing which of three clock comparisons
 * held, throwing an unchecked wrapper around a checked "Failed" exception, or counting an empty
 * loop to ten. The static printHello methods print "Hello" and touch no instance data. Because XOR
 * is commutative and self-inverse, the state after any sequence of calls depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class WorkHelper {
    /**
     * Begins at 0 per instance and is changed only by XOR. For example, failAndWrap1 (0x54) and
     * failAndWrap2 (0x57) together give 0x03, which checkClock6 then clears to 0.
     */
    private int state;



    /**
     * From state 0, now1 followed by now2 gives 0x52 ^ 0x32 = 0x60, which spin2 clears back to 0.
     */
    Date now1() {
        state ^= 0x52;
        return new Date();
    }

    Date now2() {
        state ^= 0x32;
        return new Date();
    }

    Date now3() {
        state ^= 0x29;
        return new Date();
    }

    Date now4() {
        state ^= 0x20;
        return new Date();
    }

    Date now5() {
        state ^= 0x58;
        return new Date();
    }

    Date now6() {
        state ^= 0x3c;
        return new Date();
    }

    /**
     * The 0x2 constant is shared with failAndWrap11, so the two calls undo each other's effect on
     * state.
     */
    Date now7() {
        state ^= 0x2;
        return new Date();
    }

    /**
     * The saved reading is compared with later reads, so the result depends on how the system
     * clock moves within this call.
     */
    void checkClock1() {
        state ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        // The first test makes a second read and the equality test a third. A same-millisecond
        // second read can therefore still fall through to "moving forward" if the third read has
        // ticked on.
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock2() {
        state ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        state ^= 0x21;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * checkClock4, checkClock5 and spin6 all flip 0x13. Any two of them cancel, and all three
     * together leave 0x13.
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
        state ^= 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock6() {
        state ^= 0x3;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock7() {
        state ^= 0x37;
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and ignores its args parameter, so it works with any array, including null.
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

    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }

    /**
     * State is updated before the throw, so callers see the 0x54 flip even though they receive a
     * RuntimeException.
     */
    void failAndWrap1() {
        state ^= 0x54;
        try{
            // The checked Exception is caught immediately and becomes the cause of the unchecked
            // one, so this method declares no throws clause.
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap2() {
        state ^= 0x57;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap3() {
        state ^= 0x2f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap4() {
        state ^= 0x46;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap5() {
        state ^= 0x4f;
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
        state ^= 0x15;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap8() {
        state ^= 0x3e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap9() {
        state ^= 0x1a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap10() {
        state ^= 0x5b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap11() {
        state ^= 0x2;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x64, the largest constant in this class, and never returns normally. From state 0 the
     * field holds 0x64 after the exception leaves.
     */
    void failAndWrap12() {
        state ^= 0x64;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten empty iterations change nothing. Only the 0x4a flip on state remains.
     */
    void spin1() {
        state ^= 0x4a;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin2() {
        state ^= 0x60;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin3() {
        state ^= 0x3b;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin4() {
        state ^= 0x25;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin5() {
        state ^= 0x5a;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin6() {
        state ^= 0x13;
        for(int i=0; i< 10; i++) {
        }
    }

    void spin7() {
        state ^= 0x26;
        for(int i=0; i< 10; i++) {
        }
    }

    /**
     * The 0x57 constant matches failAndWrap2, so spin8 can undo that flip even though failAndWrap2
     * ended in an exception.
     */
    void spin8() {
        state ^= 0x57;
        for(int i=0; i< 10; i++) {
        }
    }

    /**
     * The last helper flips 0x44. From 0 it leaves 0x44, and a second call restores 0.
     */
    void spin9() {
        state ^= 0x44;
        for(int i=0; i< 10; i++) {
        }
    }
}
