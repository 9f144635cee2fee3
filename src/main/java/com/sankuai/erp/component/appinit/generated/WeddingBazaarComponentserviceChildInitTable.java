/*
 * Builds a fixed table of startup entries for the "WeddingBazaar:componentservice" coordinate,
 * which the ChildInitTable base class holds. The constructor sets the priority, the coordinate and
 * the dependencies, then adds thirteen AppInitItem entries. Each entry names an init class by its
 * fully qualified name as a string, so that class is not referenced directly here.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class WeddingBazaarComponentserviceChildInitTable extends ChildInitTable {
	/**
	 * The caller supplies the priority, and it is stored unchanged, so different instances can
	 * carry different priorities over the same item list.
	 */
	public WeddingBazaarComponentserviceChildInitTable(int priority) {
		this.priority = priority ;
		// Each item's id is this coordinate plus ":" plus its short name, and each item's last
		// argument repeats the coordinate. Renaming the coordinate therefore means editing every
		// entry.
		this.setCoordinate("WeddingBazaar:componentservice");
		// Passes null rather than an empty collection, so the table declares no dependencies of
		// its own.
		this.setDependencies(null);
		
		// The items are added in an order that does not follow their third argument (30, 4, 2, 3
		// for the first four). Any ordering by that number has to happen outside this list.
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.DbInit",
			0,
			30,
			"WeddingBazaar:componentservice:DbInit",
			"",
			"DbInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		// Only this entry and RouterInit have a non-empty fifth argument,
		// "application-hbh:BuglyInit", which names an item from another coordinate.
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.UserInfoInit",
			0,
			4,
			"WeddingBazaar:componentservice:UserInfoInit",
			"application-hbh:BuglyInit",
			"UserInfoInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.HttpInit",
			0,
			2,
			"WeddingBazaar:componentservice:HttpInit",
			"",
			"HttpInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.RouterInit",
			0,
			3,
			"WeddingBazaar:componentservice:RouterInit",
			"application-hbh:BuglyInit",
			"RouterInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.MapInit",
			0,
			100,
			"WeddingBazaar:componentservice:MapInit",
			"",
			"MapInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.TbsInit",
			0,
			60,
			"WeddingBazaar:componentservice:TbsInit",
			"",
			"TbsInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.CustomInit",
			0,
			50,
			"WeddingBazaar:componentservice:CustomInit",
			"",
			"CustomInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.LiveInit",
			0,
			101,
			"WeddingBazaar:componentservice:LiveInit",
			"",
			"LiveInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.LogInit",
			0,
			10,
			"WeddingBazaar:componentservice:LogInit",
			"",
			"LogInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.TrackerInit",
			0,
			70,
			"WeddingBazaar:componentservice:TrackerInit",
			"",
			"TrackerInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.ApmInit",
			0,
			200,
			"WeddingBazaar:componentservice:ApmInit",
			"",
			"ApmInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.SocialInit",
			0,
			90,
			"WeddingBazaar:componentservice:SocialInit",
			"",
			"SocialInit",
			"false",
			"WeddingBazaar:componentservice"
		));
		// The last entry uses 13 as its third argument. All thirteen third arguments differ,
		// ranging from 2 to 200.
		this.add(new AppInitItem(
			"com.solletia.componentservice.application.init.LoginInit",
			0,
			13,
			"WeddingBazaar:componentservice:LoginInit",
			"",
			"LoginInit",
			"false",
			"WeddingBazaar:componentservice"
		));
	}
}
