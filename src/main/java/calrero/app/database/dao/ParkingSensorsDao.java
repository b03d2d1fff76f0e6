package calrero.app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;

import calrero.app.database.entity.ParkingSensorEntity;

import java.util.List;

/**
 * DAO (Data Access Object) pour l'entité ParkingSensorEntity.
 * Définit les opérations CRUD (Create, Read, Update, Delete) pour les capteurs de stationnement dans la base de données.
 *
 * Cet interface utilise Annotations Room pour générer automatiquement les requêtes SQL
 * et gérer les interactions avec la base de données SQLite.
 */
@Dao
public interface ParkingSensorsDao {

    /**
     * Insère un nouveau capteur de stationnement dans la base de données.
     *
     * @param parkingSensorEntity L'entité ParkingSensorEntity à insérer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ParkingSensorEntity parkingSensorEntity);

    /**
     * Insère une liste de capteurs de stationnement dans la base de données.
     *
     * @param parkingSensorEntities La liste des entités ParkingSensorEntity à insérer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ParkingSensorEntity> parkingSensorEntities);

    /**
     * Met à jour un capteur de stationnement existant dans la base de données.
     *
     * @param parkingSensorEntity L'entité ParkingSensorEntity à mettre à jour.
     */
    @Update
    void update(ParkingSensorEntity parkingSensorEntity);

    /**
     * Supprime un capteur de stationnement de la base de données.
     *
     * @param parkingSensorEntity L'entité ParkingSensorEntity à supprimer.
     */
    @Delete
    void delete(ParkingSensorEntity parkingSensorEntity);

    /**
     * Récupère tous les capteurs de stationnement sous forme d'un LiveData.
     *
     * @return LiveData contenant une liste de tous les ParkingSensorEntity.
     */
    @Query("SELECT * FROM parking_sensors")
    LiveData<List<ParkingSensorEntity>> getAllParkingSensors();

}
