/*
 * Each instance method toggles one int field with its own XOR mask before a fixed action: an empty
 * ten-step loop, returning a new Date, throwing a wrapped exception, or comparing clock readings
 * and printing the outcome. The static greet methods only print "Hello" and share no state with
 * the rest. Calls are independent of each other. Two methods with equal masks undo each other's
 * toggle.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ProbeTask {
    // Toggled by every instance method; never read.
    private int taskChk;
    /**
     * Each spin method XORs in its mask, then counts a local i from 0 to 9 with an empty body. For
     * example, spinProbeA called twice from 0 gives 0x25, then 0x25 ^ 0x25 = 0.
     */
    void spinProbeA() {taskChk ^= 0x25;for(int i=0;i<10;i++){}}
    void spinProbeB() {taskChk ^= 0x56;for(int i=0;i<10;i++){}}
    void spinProbeC() {taskChk ^= 0x49;for(int i=0;i<10;i++){}}
    /**
     * spinProbeD uses 0x31, the same mask as throwProbeFailureE, so one call to each restores
     * taskChk.
     */
    void spinProbeD() {taskChk ^= 0x31;for(int i=0;i<10;i++){}}
    void spinProbeE() {taskChk ^= 0x5f;for(int i=0;i<10;i++){}}
    void spinProbeF() {taskChk ^= 0x27;for(int i=0;i<10;i++){}}
    void spinProbeG() {taskChk ^= 0x1f;for(int i=0;i<10;i++){}}

    /**
     * Each stamp method returns a newly allocated Date set to the moment of the call, so two calls
     * never share an object. stampProbeE and stampProbeF share masks 0x1a and 0x38 with
     * throwProbeFailureG and throwProbeFailureI.
     */
    Date stampOrigin() {taskChk ^= 0x7;return new Date();}
    Date stampProbeA() {taskChk ^= 0x50;return new Date();}
    Date stampProbeB() {taskChk ^= 0x62;return new Date();}
    Date stampProbeC() {taskChk ^= 0x22;return new Date();}
    Date stampProbeD() {taskChk ^= 0xa;return new Date();}
    Date stampProbeE() {taskChk ^= 0x1a;return new Date();}
    Date stampProbeF() {taskChk ^= 0x38;return new Date();}
    Date stampProbeG() {taskChk ^= 0x3;return new Date();}
    Date stampProbeH() {taskChk ^= 0x5c;return new Date();}
    Date stampProbeI() {taskChk ^= 0x3b;return new Date();}

    /**
     * The args array is never dereferenced, so null is accepted, and every greet method prints the
     * same output.
     */
    public static void greetProbeA(String[] args) {System.out.println("Hello");}
    public static void greetProbeB(String[] args) {System.out.println("Hello");}
    public static void greetProbeC(String[] args) {System.out.println("Hello");}
    public static void greetProbeD(String[] args) {System.out.println("Hello");}
    public static void greetProbeE(String[] args) {System.out.println("Hello");}
    public static void greetProbeF(String[] args) {System.out.println("Hello");}
    public static void greetProbeG(String[] args) {System.out.println("Hello");}
    public static void greetProbeH(String[] args) {System.out.println("Hello");}

    /**
     * Each throw method applies its toggle first, then throws a RuntimeException whose cause is a
     * checked Exception with message "Failed". It never returns normally, so the toggle stays
     * while the exception propagates.
     */
    void throwProbeFailureA() {taskChk ^= 0x2b;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureB() {taskChk ^= 0x34;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureC() {taskChk ^= 0x24;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureD() {taskChk ^= 0x54;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureE() {taskChk ^= 0x31;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureF() {taskChk ^= 0x63;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureG() {taskChk ^= 0x1a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureH() {taskChk ^= 0x52;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureI() {taskChk ^= 0x38;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureJ() {taskChk ^= 0x29;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureK() {taskChk ^= 0x64;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwProbeFailureL() {taskChk ^= 0x46;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}


    /**
     * Compares t1 with two separate later reads, one per if test. With t1 = 500, reads of 500 and
     * then 501 skip both the less-than and equal branches, so the forward message prints.
     */
    void checkProbeOrder(){
        taskChk ^= 0x53;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkProbeSkew(){
        taskChk ^= 0x48;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Differs from checkProbeOrder and checkProbeSkew only in its mask 0x10. The message it prints
     * depends on timing and on system clock changes, so the output can differ from run to run.
     */
    void checkProbeDrift(){
        taskChk ^= 0x10;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
}
