/*
 * Each instance method folds its own constant into the private checksum with XOR and then does one
 * small thing: returns a fresh Date for the current time, reports the direction of the system
 * clock on standard output, runs an empty loop, or throws a wrapped exception. XOR is
 * order-independent and undoes itself, so the checksum depends only on which methods ran an odd
 * number of times, not on their order. The static methods print a fixed line, ignore their
 * argument, and never touch the checksum because they have no instance.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public  class  DateSampler3  {

   /**
    * Starts at 0 and changes only through `^=` in the instance methods below. Each update is a
    * separate read-modify-write without synchronization, so calls from several threads on one
    * instance need outside locking to keep every update.
    */
   private  int  checksum  ;


   /**
    * Updates the checksum, then returns a new Date set to the current time in milliseconds. Each
    * call gets its own mutable object, so a caller changing it does not affect other callers.
    */
   Date sampleDate0(){
       // Worked example: calling sampleDate0 then sampleDate3 on a fresh instance gives 0x24 ^
       // 0x50 = 0x74. Calling sampleDate0 twice brings the checksum back to 0.
       checksum ^= 0x24;
       Date  d = new Date();
       return d;
   }

   /**
    * The args parameter is never read, so any array or null is accepted. Always prints the same
    * line.
    */
   public static void printHello1(String[] args) {
       System.out.println("Hello");
   }

   public static void printHello2(String[] args) {
       System.out.println("Hello");
   }


   /**
    * Same steps as sampleDate0 with a different XOR constant. The returned Date is not shared with
    * any earlier call.
    */
   Date sampleDate3(){
       checksum ^= 0x50;
       Date  d = new Date();
       return d;
   }

   public static void printHello4(String[] args) {
       System.out.println("Hello");
   }


   Date sampleDate5(){
       checksum ^= 0x13;
       Date  d = new Date();
       return d;
   }


   Date sampleDate7(){
       checksum ^= 0x42;
       Date  d = new Date();
       return d;
   }


            /**
             * Reads the wall clock up to three times and prints one of three messages. Because it
             * prints directly, the method returns nothing to test against.
             */
            void  checkClock8 (){
                checksum ^= 0x36;

                long  start  =  System.currentTimeMillis();
                // Each comparison takes a new reading instead of reusing one. Trace: if start is
                // 1000, the second read gives 1000 (not less), and the third gives 1001 (not
                // equal), so the method prints the forward message even though the first two reads
                // matched. The less-than branch can only be taken if the wall clock is set back
                // between reads.
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }



            /**
             * Counts i from 0 to 9 with an empty body. Apart from the checksum update, it has no
             * effect that callers can observe.
             */
            void  idleLoop9 (){
                // idleLoop18 uses the same constant, so calling both methods once each leaves the
                // checksum as it was.
                checksum ^= 0x07;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }



            /**
             * Never returns normally. Every call ends with a RuntimeException whose cause is the
             * checked Exception carrying the message "Failed".
             */
            void  raiseFailure10 (){
                // The update runs before the throw, so the checksum changes even though the call
                // fails.
                checksum ^= 0x10;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    // Wrapping in an unchecked exception lets the method omit a throws clause.
                    // Callers that want to continue must catch RuntimeException, and can read the
                    // original exception through getCause().
                    throw  new  RuntimeException (ex);
                }
            }

            void  idleLoop11 (){
                checksum ^= 0x3f;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }

            void  idleLoop12 (){
                // idleLoop12, sampleDate14 and idleLoop33 all use this constant, so any two of
                // them cancel each other's update.
                checksum ^= 0x61;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            Date  sampleDate13 (){
                checksum ^= 0x4a;

                Date  d  =  new  Date();
                return  d;
            }


            Date  sampleDate14 (){
                checksum ^= 0x61;

                Date  d  =  new  Date();
                return  d;
            }

            void  idleLoop15 (){
                checksum ^= 0x5b;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            /**
             * Behaves exactly like raiseFailure10, differing only in the constant folded in before
             * the throw.
             */
            void  raiseFailure16 (){
                checksum ^= 0x39;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            Date  sampleDate17 (){
                checksum ^= 0x22;

                Date  d  =  new  Date();
                return  d;
            }

            void  idleLoop18 (){
                checksum ^= 0x07;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
                // The explicit return has the same effect as reaching the closing brace.
                return;
            }


            Date  sampleDate19 (){
                checksum ^= 0x40;

                Date  d  =  new  Date();
                return  d;
            }


            void  raiseFailure20 (){
                checksum ^= 0x4f;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            void  checkClock21 (){
                checksum ^= 0x2c;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  checkClock22 (){
                checksum ^= 0x0d;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  raiseFailure23 (){
                checksum ^= 0x23;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }


            Date  sampleDate24 (){
                checksum ^= 0x2e;

                Date  d  =  new  Date();
                return  d;
            }

            public static void printHello25(String[] args) {
               System.out.println("Hello");
            }


            void  checkClock27 (){
                checksum ^= 0x3b;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                   System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                   System.out.println ("Time stood still!");
           else
               System.out.println ("Ok, time still moving forward");
            }


            void  checkClock28 (){
                checksum ^= 0x60;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            Date  sampleDate30 (){
                checksum ^= 0x46;

                Date  d  =  new  Date();
                return  d;
            }


            Date  sampleDate31 (){
                checksum ^= 0x63;

                Date  d  =  new  Date();
                return  d;
            }


            /**
             * d2 refers to the same object as d, so the result is the one Date created here, just
             * as in the other sampling methods.
             */
            Date  sampleDate32 (){
                checksum ^= 0x4e;

                Date  d  =  new  Date();
                Date  d2  =  d;
                return  d2;
            }

            void  idleLoop33 (){
                checksum ^= 0x61;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            void  checkClock34 (){
                checksum ^= 0x3c;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            void  checkClock35 (){
                checksum ^= 0x17;

                long  start  =  System.currentTimeMillis();
                if  (System.currentTimeMillis()  < start)
                    System.out.println ("Time travelling, woo hoo!");
                else  if  (System.currentTimeMillis()  ==  start)
                    System.out.println ("Time stood still!");
            else
                System.out.println ("Ok, time still moving forward");
            }


            Date  sampleDate36 (){
                // checkClock8 uses this same constant, so calling each once cancels out, even
                // though one returns a date and the other prints.
                checksum ^= 0x36;

                Date  d  =  new  Date();
                return  d;
            }

            void  idleLoop37 (){
                checksum ^= 0x15;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }


            void  raiseFailure39 (){
                checksum ^= 0x5e;

                try  {
                    throw  new  Exception ("Failed");
                } catch (java.lang.Exception  ex)  {
                    throw  new  RuntimeException (ex);
                }
            }

            /**
             * Uses its own constant, then spins through the same ten-step empty loop.
             */
            void  idleLoop6 (){
                checksum ^= 0x2b;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }

            void  idleLoop26 (){
                checksum ^= 0x3f;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }

            void  idleLoop29 (){
                checksum ^= 0x39;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
            }

            /**
             * The last of the loop methods. Its explicit return matches idleLoop18 and has no
             * effect beyond ending the method.
             */
            void  idleLoop38 (){
                checksum ^= 0x2d;

                for  (int  i  =  0;  i  <  10;  i  ++ ) {}
                return;
            }
        }
