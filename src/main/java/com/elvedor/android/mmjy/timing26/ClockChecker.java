/*
 * Holds one private int that every instance method toggles by XOR with its own constant before
 * doing a single small action. That action is comparing two or three wall-clock readings and
 * printing which case held, returning a freshly made Date, throwing a RuntimeException around a
 * checked one, or running a loop with an empty body. The static printHello methods only print a
 * fixed word. Methods interact only through the state field, so any call order gives the same
 * final state for the same set of calls.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0; for example checkClock1 then checkClock6 gives 0 ^ 19 ^ 17 = 2, and reversing
     * the order gives the same result.
     */
    private int state;

    /**
     * Mask 17 is shared with checkClock6, so calling both in either order leaves state unchanged.
     */
    java.util.Date getDate1() {state = state ^ 17; return new java.util.Date(); };

    /**
     * The second reading is tested with less-than, and only if that fails is a third reading
     * compared for equality. A wall-clock reset backwards is what makes the first message
     * possible.
     */
    void checkClock1() {state = state ^ 19;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    java.util.Date getDate2() {state = state ^ 45; return new java.util.Date(); };

    public static void printHello1(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate3() {state = state ^ 14; return new java.util.Date(); };

    /**
     * Uses mask 79, the same as spin6, so the two calls cancel.
     */
    java.util.Date getDate4() {state = state ^ 79; return new java.util.Date(); };

    void checkClock2() {state = state ^ 11;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    /**
     * Always throws a RuntimeException carrying the checked Exception as its cause, after state
     * has been toggled, so it never returns normally.
     */
    void throwFailure1() {state = state ^ 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    void checkClock3() {state = state ^ 49;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    void checkClock4() {state = state ^ 90;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    void throwFailure2() {state = state ^ 48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    /**
     * Mask 64 touches only bit 6, so state moves by exactly 64 up or down: 5 becomes 69 and 69
     * becomes 5.
     */
    void checkClock5() {state = state ^ 64;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    };

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate5() {state = state ^ 37; return new java.util.Date(); };

    void checkClock6() {state = state ^ 17;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    void throwFailure3() {state = state ^ 46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    public static void printHello6(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate6() {state = state ^ 18; return new java.util.Date(); };

    void throwFailure4() {state = state ^ 74; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    public static void printHello7(String[] args) { System.out.println("Hello"); }

    public static void printHello8(String[] args) { System.out.println("Hello"); }

    /**
     * Mask 3 flips the two lowest bits, so 0 becomes 3 and 1 becomes 2.
     */
    void throwFailure5() {state = state ^ 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    void throwFailure6() {state = state ^ 62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    public static void printHello9(String[] args) { System.out.println("Hello"); }

    void checkClock7() {state = state ^ 65;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello10(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate7() {state = state ^ 87; return new java.util.Date(); };

    java.util.Date getDate8() {state = state ^ 52; return new java.util.Date(); };

    java.util.Date getDate9() {state = state ^ 67; return new java.util.Date(); };

    /**
     * Uses the same mask 99 as spin5, so spin1 followed by spin5 restores state; the loop itself
     * changes nothing.
     */
    void spin1() {
        state = state ^ 99;
        for (int i = 0; i < 10; i++) {}
    };

    void spin2() {
        state = state ^ 15;
        for (int i = 0; i < 10; i++) {}
    };

    void spin3() {
        state = state ^ 73;
        for (int i = 0; i < 10; i++) {}
    };

    void spin4() {
        state = state ^ 31;
        for (int i = 0; i < 10; i++) {}
    };

    void spin5() {
        state = state ^ 99;
        for (int i = 0; i < 10; i++) {}
    };

    void spin6() {
        state = state ^ 79;
        for (int i = 0; i < 10; i++) {}
    };

    void spin7() {
        state = state ^ 75;
        for (int i = 0; i < 10; i++) {}
    };

    /**
     * All masks in this class are below 128, so starting from 0 the state always stays within 0 to
     * 127.
     */
    void spin8() {
        state = state ^ 28;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Empty body, so a new object always starts with state 0.
     */
    public ClockChecker(){
    }
    Date currentDateOne(){
        // The first call on a new object gives 85; throwWrappedFailureOne's 80 then turns it into
        // 5.
        state^=85;
        return new Date();
    }
    /**
     * Does not use args, so null is accepted; the output goes to standard output followed by a
     * line break.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureOne(){
        // Happens before the exception, so the toggle sticks although no caller ever gets a normal
        // return.
        state^=80;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The local Exception is kept as the cause, letting callers recover the Failed message
            // through getCause without declaring a checked exception.
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }
    Date currentDateTwo(){
        state^=24;
        return new Date();
    }
    void checkClockDriftOne(){
        state^=10;
          // Baseline for the comparisons below; each later test takes its own reading instead of
          // reusing a shared one.
          long prevTime=System.currentTimeMillis();
          // True only if the wall clock moved backwards between the two reads. If this read equals
          // prevTime, the equality test that follows takes a third reading, so 1000 here and 1001
          // there prints the forward message.
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              // Covers every case where neither fresh reading was below or equal to prevTime.
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateThree(){
        state^=49;
        return new Date();
    }
    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftTwo(){
        state^=47;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloSeven(String[] args){
        System.out.println("Hello");
    }
    Date currentDateFour(){
        state^=48;
        return new Date();
    }
    void throwWrappedFailureTwo(){
        state^=18;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftThree(){
        state^=84;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloEight(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureThree(){
        // Same constant as checkClockDriftFour; running both cancels, and each call alone flips
        // only the lowest bit.
        state^=1;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftFour(){
        state^=1;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftFive(){
        state^=86;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftSix(){
        state^=94;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloNine(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureFour(){
        state^=93;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTen(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftSeven(){
        state^=11;
          long prevTime=System.currentTimeMillis();
          // Like the other drift checks, the message depends on separate readings a few
          // instructions apart, so repeated calls can print different lines.
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateFive(){
        state^=50;
        // Returns a distinct Date each time, so changing one result leaves other callers' values
        // alone.
        return new Date();
    }
    public static void sayHelloEleven(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloTwelve(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftEight(){
        state^=13;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void throwWrappedFailureFive(){
        state^=69;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSix(){
        // Flips only bit 1; starting from 0 the state becomes 2 even though the call then throws.
        state^=2;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void spinIdleOne(){
        state^=87;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleTwo(){
        state^=34;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleThree(){
        // Shares 49 with currentDateThree, so calling both restores the earlier state.
        state^=49;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFour(){
        state^=42;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFive(){
        state^=52;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSix(){
        state^=37;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSeven(){
        state^=62;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleEight(){
        state^=100;
        // Ten iterations with nothing inside; the method finishes with state changed and nothing
        // else.
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleNine(){
        // From 0 this sets 95, and a second call clears it back to 0.
        state^=95;
        for(int i=0;i<10;i++){
        }
    };

}
