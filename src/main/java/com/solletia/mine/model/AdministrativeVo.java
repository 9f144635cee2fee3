/*
 * Holds a three-level region tree in which provinces contain cities and cities contain districts,
 * filled from the JSON keys "province", "city" and "district" via Gson's @SerializedName. Every
 * level extends Item, so each node has an id, a name and a level, and can go straight into a
 * picker view as IPickerViewData. No list is created here, so any level stays null when its key is
 * missing.
 */
package com.solletia.mine.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdministrativeVo {

    @SerializedName("province")
    private ArrayList<ProvinceVo> provinces;

    public ArrayList<ProvinceVo> getProvinces() {
        return provinces;
    }

    public void setProvinces(ArrayList<ProvinceVo> provinces) {
        this.provinces = provinces;
    }

    public static class Item implements IPickerViewData {
        private long id;
        private String name;
        /**
         * level is a plain int taken as given; nothing here ties it to the node's depth in the
         * tree.
         */
        private int level;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public String getPickerViewText() {
            // A null name gives an empty string, so the picker never gets null text.
            return getName() == null ? "" : getName();
        }
    }

    public static class ProvinceVo extends Item {
        @SerializedName("city")
        private ArrayList<CityVo> cities;

        public ArrayList<CityVo> getCities() {
            return cities;
        }

        public void setCities(ArrayList<CityVo> cities) {
            this.cities = cities;
        }

        public static class CityVo extends Item {
            @SerializedName("district")
            private ArrayList<DistrictVo> districts;

            public ArrayList<DistrictVo> getDistricts() {
                return districts;
            }

            public void setDistricts(ArrayList<DistrictVo> districts) {
                this.districts = districts;
            }

            public static class DistrictVo extends Item {
            }
        }

    }

}
