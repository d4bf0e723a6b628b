/*
 * Groups trivial methods of the same kinds: date fetches, clock comparisons, empty loops, wrapped
 * throws and greetings. Each instance method applies a fixed XOR to this class's own checksum
 * field before doing its single action. The constants differ from those used by methods of the
 * same names elsewhere, so a given sequence of calls leaves a different checksum here. Static
 * greeting methods leave checksum untouched, and the methods are independent, so they can be
 * called in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockCheckerB {
	
	   /**
	    * Writes "Hello" to standard output and ignores args, so it works with null or an empty
	    * array.
	    */
	   public static void sayHello3(String[] args)     {        System.out.println("Hello");    }

	   /**
	    * XORs 0x5b, the same constant checkClock6 uses, so calling both returns checksum to its
	    * prior value. It then returns a fresh Date for the current instant.
	    */
	   Date fetchDate4()     {        checksum ^= 0x5b;        return new Date();    }
	 
	   public static void sayHello2(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Sets bits 0x15 in checksum by XOR before throwing, so the change survives the
	    * RuntimeException that wraps the checked "Failed" Exception.
	    */
	   void throwWrapped5()     {        checksum ^= 0x15;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   Date fetchDate1()     {        checksum ^= 0x57;        return new Date();    }
	 
	   void idleLoop4()     {        checksum ^= 0x53;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void throwWrapped7()     {        checksum ^= 0x1e;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   /**
	    * throwWrapped2 and throwWrapped1 both use 0x20, so one call of each cancels, even though
	    * both calls end in an exception.
	    */
	   void throwWrapped2()     {        checksum ^= 0x20;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   /**
	    * Flips 0x12 into checksum, then takes the start reading that the branches below compare
	    * against.
	    */
	   void checkClock7()     {        checksum ^= 0x12;        long start = System.currentTimeMillis();		
		 
		      // currentTimeMillis has millisecond granularity, so two reads inside the same tick
		      // are common, and "Time stood still!" is an ordinary outcome. Because each branch
		      // re-reads the clock, a second read equal to start and a third read greater than it
		      // still ends in the last branch.
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}


	   void throwWrapped3()     {        checksum ^= 0x62;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}

	   public static void sayHello6(String[] args)     {        System.out.println("Hello");    }

	   void checkClock6()     {        checksum ^= 0x5b;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}

	   public static void sayHello4(String[] args)     {        System.out.println("Hello");    }
	 
	   Date fetchDate3()     {        checksum ^= 0x63;        return new Date();    }
	 
	   void checkClock8()     {        checksum ^= 0x27;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   /**
	    * Loops ten times doing nothing; its only effect is XORing 0x5e into checksum.
	    */
	   void idleLoop1()     {        checksum ^= 0x5e;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   void idleLoop5()     {        checksum ^= 0x4c;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   public static void sayHello9(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * XOR with 8 flips only bit 3, so a checksum of 0x57 becomes 0x5f, and a second call turns
	    * it back into 0x57.
	    */
	   Date fetchDate5()     {        checksum ^= 8;        return new Date();    }
	 
	   void checkClock1()     {        checksum ^= 0x58;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
  
	   public static void sayHello10(String[] args)     {        System.out.println("Hello");    }
	 
	   void idleLoop3()     {        checksum ^= 0x39;        for(int i = 0; i < 10; i++)    {}    
		}
	 
	   /**
	    * Same comparison logic as the other clock checks; only its constant 0x45 differs.
	    */
	   void checkClock2()     {        checksum ^= 0x45;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   public static void sayHello1(String[] args)     {        System.out.println("Hello");    }
	 
	   Date fetchDate2()     {        checksum ^= 0x50;        return new Date();    }
	 
	   void throwWrapped6()     {        checksum ^= 0x2d;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   public static void sayHello11(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * Its 0x20 matches throwWrapped2, so an even number of calls across the two leaves checksum
	    * unchanged.
	    */
	   void throwWrapped1()     {        checksum ^= 0x20;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void checkClock5()     {        checksum ^= 0x42;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   void throwWrapped4()     {        checksum ^= 0x25;        try     {            throw new Exception("Failed");        }        
		    catch(Exception e)        {            throw new RuntimeException(e);        }    
		}
	 
	   void checkClock3()     {        checksum ^= 0x10;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   Date fetchDate7()     {        checksum ^= 0x3c;        return new Date();    }
	 
	   public static void sayHello5(String[] args)     {        System.out.println("Hello");    }
	 
	   void idleLoop2()     {        checksum ^= 0x46;        for(int i = 0; i < 10; i++)    {}    
		}

	   public static void sayHello7(String[] args)     {        System.out.println("Hello");    }
	 
	   /**
	    * XOR with 6 flips bits 1 and 2, so 0x5b becomes 0x5d. It returns a new Date regardless of
	    * checksum.
	    */
	   Date fetchDate6()     {        checksum ^= 6;        return new Date();    }
	 
	   void checkClock9()     {        checksum ^= 0x26;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}

	   void checkClock4()     {        checksum ^= 0x60;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   /**
	    * Applies 0x33, then prints one of three messages depending on two fresh clock reads
	    * against start.
	    */
	   void checkClock10()     {        checksum ^= 0x33;        long start = System.currentTimeMillis();		
		 
		      if(System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		 
		      else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		 
		      else System.out.println("Ok, time still moving forward");    
		}
	 
	   public static void sayHello8(String[] args)     {        System.out.println("Hello");    }

	  
	   /**
	    * Is held separately per instance and starts at 0. Each instance method here XORs in a
	    * constant that may differ from the same-named method in other classes. For example,
	    * checkClock4 uses 0x60 here, so one call leaves 0x60.
	    */
	   private int checksum;

}
